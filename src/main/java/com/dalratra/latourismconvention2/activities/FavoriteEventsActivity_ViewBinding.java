/*
 * Assigns FavoriteEventsActivity.mRecyclerView from the view with id favorite_events_recyclerView
 * under source, failing if it is absent or is not a RecyclerView. unbind clears that field and
 * then the target reference, so only the first unbind succeeds; any later call throws
 * IllegalStateException.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

/**
 * Binds the favourite events list and clears it on unbind.
 */
public class FavoriteEventsActivity_ViewBinding<T extends FavoriteEventsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FavoriteEventsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_events_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
