/*
 * Sets EventsActivity.mTabLayout to the TabLayout with id events_viewPager_tabs under source,
 * failing when that view is missing or is not a TabLayout. unbind nulls the field before the
 * target, and a repeated unbind finds the target null and throws IllegalStateException.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

/**
 * Binds the day tabs of the schedule screen and clears them on unbind.
 */
public class EventsActivity_ViewBinding<T extends EventsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.events_viewPager_tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;

    this.target = null;
  }
}
