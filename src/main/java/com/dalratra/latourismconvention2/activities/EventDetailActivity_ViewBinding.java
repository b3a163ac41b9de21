/*
 * Connects EventDetailActivity's toolbar, container and content fields to views found by id under
 * a source view, and clears them again on unbind. Each lookup also checks the view's type, and a
 * missing view fails with an error that names the field.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class EventDetailActivity_ViewBinding<T extends EventDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.activity_event_detail_container, "field 'mLayout'", RelativeLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_event_content, "field 'mContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, after target has been set to null, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mLayout = null;
    target.mContent = null;

    this.target = null;
  }
}
