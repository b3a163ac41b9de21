/*
 * Binds FilterHolder's single checked-text view by id, throwing if the layout lacks it or it has
 * another type. unbind clears that field and the target so the holder stops referring to the view;
 * calling unbind a second time throws.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class FilterHolder_ViewBinding<T extends FilterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FilterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mFilter = Utils.findRequiredViewAsType(source, R.id.item_filter, "field 'mFilter'", AppCompatCheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFilter = null;

    this.target = null;
  }
}
