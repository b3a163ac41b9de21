/*
 * Binds all eleven ListingDetailHolder view fields with optional lookups. A layout that lacks any
 * of these ids leaves that field null instead of throwing, though a view found with the wrong type
 * still throws. unbind nulls the same eleven fields and then the target, so it can run only once,
 * and the holder must not be configured afterwards.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontTextView;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.views.ExpandableFontTextView;

public class ListingDetailHolder_ViewBinding<T extends ListingDetailHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListingDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups match the fields' @Nullable marks; making one required would make every
    // layout without that id fail at bind time.
    target.mActionsParentContainer = Utils.findOptionalViewAsType(source, R.id.primary_color_listing_item, "field 'mActionsParentContainer'", LinearLayout.class);
    target.mActionPhoneLinearLayout = Utils.findOptionalViewAsType(source, R.id.listingDetailItemActionsLayout_phone, "field 'mActionPhoneLinearLayout'", LinearLayout.class);
    target.mActionWebsiteLinearLayout = Utils.findOptionalViewAsType(source, R.id.listingDetailItemActionsLayout_website, "field 'mActionWebsiteLinearLayout'", LinearLayout.class);
    target.mActionDirectionsLinearLayout = Utils.findOptionalViewAsType(source, R.id.listingDetailItemActionsLayout_directions, "field 'mActionDirectionsLinearLayout'", LinearLayout.class);
    target.mDescriptionFontTextView = Utils.findOptionalViewAsType(source, R.id.listingDetailItemDescriptionLayout_description, "field 'mDescriptionFontTextView'", ExpandableFontTextView.class);
    target.mViewMoreFontButton = Utils.findOptionalViewAsType(source, R.id.listingDetailItemDescriptionLayout_readMore, "field 'mViewMoreFontButton'", FontButton.class);
    target.mScheduleFontTextView = Utils.findOptionalViewAsType(source, R.id.listingDetailItemDirectionsLayout_text, "field 'mScheduleFontTextView'", FontTextView.class);
    target.mImagesRecyclerView = Utils.findOptionalViewAsType(source, R.id.listingDetailItemImagesLayout_recyclerView, "field 'mImagesRecyclerView'", RecyclerView.class);
    target.mActionCall = Utils.findOptionalViewAsType(source, R.id.listing_detail_item_actions_call, "field 'mActionCall'", FontTextView.class);
    target.mActionWebsite = Utils.findOptionalViewAsType(source, R.id.listing_detail_item_actions_website, "field 'mActionWebsite'", FontTextView.class);
    target.mActionWalk = Utils.findOptionalViewAsType(source, R.id.listing_detail_item_actions_walk, "field 'mActionWalk'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a null target here means a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionsParentContainer = null;
    target.mActionPhoneLinearLayout = null;
    target.mActionWebsiteLinearLayout = null;
    target.mActionDirectionsLinearLayout = null;
    target.mDescriptionFontTextView = null;
    target.mViewMoreFontButton = null;
    target.mScheduleFontTextView = null;
    target.mImagesRecyclerView = null;
    target.mActionCall = null;
    target.mActionWebsite = null;
    target.mActionWalk = null;

    // Dropping the target releases this binding's reference to the holder even if the binding
    // object itself is still held.
    this.target = null;
  }
}
