/*
 * Fills and clears a ContactHolder's four view fields through ButterKnife. Every lookup is
 * required, so a layout that lacks any of the four ids, or holds the wrong view type, fails at
 * construction. unbind nulls the fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class ContactHolder_ViewBinding<T extends ContactHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_contact_info_container, "field 'itemLayout'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_contact_image, "field 'mImage'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_contact_name, "field 'mName'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.item_contact_company, "field 'mCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the holder keeps no references to views after unbinding.
    target.itemLayout = null;
    target.mImage = null;
    target.mName = null;
    target.mCompany = null;

    this.target = null;
  }
}
