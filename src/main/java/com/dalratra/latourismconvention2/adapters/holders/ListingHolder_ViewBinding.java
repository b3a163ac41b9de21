/*
 * Binds ListingHolder's six row views by id with required lookups, so a layout that lacks any of
 * them, or has one of the wrong type, throws during binding. mFeatured is fetched as a plain View
 * because the holder only toggles its visibility. unbind nulls the six fields and then the target,
 * so a second call throws.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class ListingHolder_ViewBinding<T extends ListingHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListingHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_listing_info_container, "field 'itemLayout'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_listing_image, "field 'mImage'", SimpleDraweeView.class);
    target.mFeatured = Utils.findRequiredView(source, R.id.item_listing_featured, "field 'mFeatured'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_listing_title, "field 'mTitle'", AppCompatTextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.item_listing_region, "field 'mRegion'", AppCompatTextView.class);
    target.mSchedule = Utils.findRequiredViewAsType(source, R.id.item_listing_schedule, "field 'mSchedule'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLayout = null;
    target.mImage = null;
    target.mFeatured = null;
    target.mTitle = null;
    target.mRegion = null;
    target.mSchedule = null;

    this.target = null;
  }
}
