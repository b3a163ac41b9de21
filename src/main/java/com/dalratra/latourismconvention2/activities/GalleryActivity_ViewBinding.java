/*
 * Links GalleryActivity's toolbar and RecyclerView to views under source. mToolbar is resolved
 * before the grid, so a missing or mistyped recyclerLayout_recyclerView view makes construction
 * fail after the toolbar field is already set. unbind clears both fields, then the target, and
 * rejects a repeat with IllegalStateException.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

/**
 * Binds the gallery's toolbar and image grid and clears them on unbind.
 */
public class GalleryActivity_ViewBinding<T extends GalleryActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public GalleryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerLayout_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
