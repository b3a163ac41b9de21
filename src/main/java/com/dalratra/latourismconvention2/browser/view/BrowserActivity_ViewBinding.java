/*
 * Connects BrowserActivity's toolbar and WebView fields to views in its layout, and clears them
 * again on unbind. Both lookups are required, so construction fails when either id is missing or
 * the view has the wrong type.
 */
package com.dalratra.latourismconvention2.browser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class BrowserActivity_ViewBinding<T extends BrowserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrowserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBrowser = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'mBrowser'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBrowser = null;

    this.target = null;
  }
}
