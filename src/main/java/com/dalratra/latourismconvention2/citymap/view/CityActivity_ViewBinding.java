/*
 * Connects CityActivity's header container, its two header images and the menu list to views in
 * its layout, and nulls them on unbind. Every lookup is required, so a missing id or a view of
 * another type stops construction.
 */
package com.dalratra.latourismconvention2.citymap.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CityActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The header container is used only as a plain View, so it is found without a type cast.
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.home_header_container, "field 'mHeaderContainer'");
    target.mHeaderBg = Utils.findRequiredViewAsType(source, R.id.home_header_bg, "field 'mHeaderBg'", SimpleDraweeView.class);
    target.mContentBg = Utils.findRequiredViewAsType(source, R.id.home_content_bg, "field 'mContentBg'", SimpleDraweeView.class);
    target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.main_recyclerView_menu, "field 'mRecyclerViewMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderContainer = null;
    target.mHeaderBg = null;
    target.mContentBg = null;
    target.mRecyclerViewMenu = null;

    this.target = null;
  }
}
