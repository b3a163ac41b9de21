/*
 * Binds InboxListFragment's two view fields from an inflated layout and clears them again. The
 * constructor looks each view up by id and fails if it is missing, or if the list view is not a
 * RecyclerView. unbind nulls both fields and the stored target.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class InboxListFragment_ViewBinding<T extends InboxListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InboxListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.inbox_empty_state_container, "field 'mEmptyStateContainer'");
    target.mInboxList = Utils.findRequiredViewAsType(source, R.id.inbox_list_items, "field 'mInboxList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEmptyStateContainer = null;
    target.mInboxList = null;

    this.target = null;
  }
}
