/*
 * Looks up the toolbar and banner container views by id, and assigns them to the activity's
 * annotated fields. unbind() clears them again.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class InboxListActivity_ViewBinding<T extends InboxListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InboxListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error if the view is missing from the layout or has a different
    // type, so the layout must contain both ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.inbox_list_banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBannerContainer = null;
  }
}
