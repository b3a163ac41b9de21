/*
 * Links FullGalleryActivity's toolbar and ViewPager to views under source. The toolbar is looked
 * up first, so if the pager id activityFullGalleryLayout_viewPager is missing or of the wrong
 * class, construction fails with mToolbar already assigned. unbind nulls both fields and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

/**
 * Binds the full gallery's toolbar and image pager and clears them on unbind.
 */
public class FullGalleryActivity_ViewBinding<T extends FullGalleryActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  protected T target;

  @UiThread
  public FullGalleryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activityFullGalleryLayout_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mViewPager = null;

    this.target = null;
  }
}
