/*
 * Fills and clears a ContactDetailHolder's description field through ButterKnife. The lookup is
 * optional, so a layout without the id leaves the field null instead of throwing. unbind nulls the
 * field and may run only once.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class ContactDetailHolder_ViewBinding<T extends ContactDetailHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDescriptionFontTextView = Utils.findOptionalViewAsType(source, R.id.contactDetailItemDescriptionLayout_description, "field 'mDescriptionFontTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDescriptionFontTextView = null;

    this.target = null;
  }
}
