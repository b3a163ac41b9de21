/*
 * Fills and clears a CMSPageHolder's view fields through ButterKnife. The constructor looks up
 * each id in source and fails if a view is missing or of the wrong type. unbind nulls the fields
 * and may run only once.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class CMSPageHolder_ViewBinding<T extends CMSPageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CMSPageHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_page_container, "field 'itemLayout'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_page_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLayout = null;
    target.mName = null;

    // Clearing target marks this binding as released.
    this.target = null;
  }
}
