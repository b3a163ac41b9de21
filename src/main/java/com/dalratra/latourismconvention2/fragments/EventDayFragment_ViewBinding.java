/*
 * Binds EventDayFragment's mPageDescription and mRecyclerView to the views with ids
 * eventday_page_description and eventday_recyclerView_events under source, the fragment's inflated
 * view. The description is resolved first, so a failed list lookup leaves it already set. unbind
 * releases both fields and then the target; a repeated unbind throws IllegalStateException.
 */
package com.dalratra.latourismconvention2.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

/**
 * Binds a schedule day's description and event list from the fragment view and clears them on
 * unbind.
 */
public class EventDayFragment_ViewBinding<T extends EventDayFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null, which marks the bindings as released.
   */
  protected T target;

  @UiThread
  public EventDayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPageDescription = Utils.findRequiredViewAsType(source, R.id.eventday_page_description, "field 'mPageDescription'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eventday_recyclerView_events, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPageDescription = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
