/*
 * Binds the gallery fragment's single view field from its root view and clears it on unbind. The
 * constructor looks up the view by id and type. unbind nulls the field and drops the target, so a
 * second unbind throws.
 */
package com.dalratra.latourismconvention2.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.views.PinchToZoomDraweeView;

public class FullGalleryFragment_ViewBinding<T extends FullGalleryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FullGalleryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not a PinchToZoomDraweeView.
    target.mPinchToZoomDraweeView = Utils.findRequiredViewAsType(source, R.id.fullGalleryItemLayout_draweeView, "field 'mPinchToZoomDraweeView'", PinchToZoomDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPinchToZoomDraweeView = null;

    this.target = null;
  }
}
