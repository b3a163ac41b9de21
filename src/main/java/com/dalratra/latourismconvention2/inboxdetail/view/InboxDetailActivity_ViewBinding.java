/*
 * Binds the detail activity's view fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type makes
 * the constructor throw with the field named in the message. ButterKnife.bind in onCreate is what
 * creates this binding.
 */
package com.dalratra.latourismconvention2.inboxdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class InboxDetailActivity_ViewBinding<T extends InboxDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; null means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public InboxDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.inbox_detail_image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.inbox_detail_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.inbox_detail_description, "field 'description'", TextView.class);
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.inbox_detail_primary_action, "field 'primaryAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.primaryAction = null;

    // Clearing the target makes any later unbind hit the check above.
    this.target = null;
  }
}
