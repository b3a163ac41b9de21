/*
 * Binds GalleryHolder's DraweeView by id, throwing if the layout lacks it or it has another type.
 * unbind nulls that field and the target, after which the binding is spent and a second unbind
 * throws.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.utils.views.DraweeView;
import com.dalratra.latourismconvention2.R;

public class GalleryHolder_ViewBinding<T extends GalleryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GalleryHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDraweeView = Utils.findRequiredViewAsType(source, R.id.galleryItemLayout_draweeView, "field 'mDraweeView'", DraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDraweeView = null;

    this.target = null;
  }
}
