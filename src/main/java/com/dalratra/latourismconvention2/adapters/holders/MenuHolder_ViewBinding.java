/*
 * Binds one menu row: source is that row's view, and MenuHolder's icon and menuText are set from
 * main_menu_image and main_menu_text inside it. Each lookup fails if its view is missing or of the
 * wrong class, with icon bound before menuText. unbind nulls both fields and the target, so a
 * holder can be unbound only once.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

/**
 * Binds MenuHolder's icon and label from the menu item view and clears them on unbind.
 */
public class MenuHolder_ViewBinding<T extends MenuHolder> implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public MenuHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.main_menu_image, "field 'icon'", SimpleDraweeView.class);
    target.menuText = Utils.findRequiredViewAsType(source, R.id.main_menu_text, "field 'menuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.menuText = null;

    this.target = null;
  }
}
