/*
 * Shows one listing as a vertical run of up to four sections (actions, schedule, description,
 * images), each with its own layout. The constructor builds a position-to-layout map once from the
 * listing's fields, and that map then drives the item count, the view type and which configure
 * method a bind calls. Layout resource ids serve as view types, so onCreateViewHolder inflates the
 * view type directly. Clicks from the holders and from the nested image list come back through two
 * inner listeners, which forward them to the outside listener together with the listing.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.ListingDetailHolder;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.ImageHelper;

import java.util.List;

/**
 * Besides adapting rows, the adapter is itself a click listener, and its onClick reports every
 * converted image of the listing.
 */
public class ListingDetailAdapter extends RecyclerView.Adapter<ListingDetailHolder> implements View.OnClickListener {

    public interface OnListingDetailAdapterListener {

        void onPhoneClick(Listing listing);

        void onWebsiteClick(Listing listing);

        void onDirectionsClick(Listing listing);

        void onImagesClick(Listing listing, List<Image> images);

    }

    /**
     * Maps adapter position to a layout resource id. Keys run densely from 0, so size() is the
     * item count.
     */
    private SparseIntArray mPositionMap;

    private Listing mListing;

    private final List<Image> mListingImages;

    private OnListingDetailAdapterListener mOnListingDetailAdapterListener;

    private ThemeSupplier mThemeSupplier;

    public ListingDetailAdapter(final Listing listing,
                                final OnListingDetailAdapterListener onListingDetailAdapterListener,
                                final ThemeSupplier themeSupplier) {
        this.mListing = listing;
        // The image list is converted once here, with argument 4 as it stands, and the result is
        // reused by every bind and click.
        this.mListingImages = ImageHelper.convertToImages(mListing.getImageList(4));
        // Must run after mListing is assigned, because the map is built from the listing's fields.
        configurePositionMap();
        this.mOnListingDetailAdapterListener = onListingDetailAdapterListener;
        this.mThemeSupplier = themeSupplier;
    }

    @Override
    public ListingDetailHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Holders get the inner listener rather than the outer one, so their argument-less clicks
        // can be forwarded with the listing attached.
        return new ListingDetailHolder(view, mOnListingDetailHolderListener, mThemeSupplier);
    }

    @Override
    public void onBindViewHolder(final ListingDetailHolder holder, final int position) {
        // This is the same lookup getItemViewType makes, so the layout inflated for this holder
        // always matches the configure call chosen here.
        final int layout = mPositionMap.get(position);
        if (R.layout.listing_detail_item_actions_layout == layout) {
            holder.configureActions(mListing);
        } else if (R.layout.listing_detail_item_description_layout == layout) {
            holder.configureDescription(mListing);
        } else if (R.layout.listing_detail_item_schedule_layout == layout) {
            holder.configureSchedule(mListing);
        } else if (R.layout.listing_detail_item_images_layout == layout) {
            holder.configureImages(mListingImages, mOnListingDetailImageAdapterListener);
        }
    }

    @Override
    public int getItemCount() {
        return mPositionMap.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The layout id returned here is what onCreateViewHolder inflates.
        return mPositionMap.get(position);
    }

    @Override
    public void onClick(final View view) {
        mOnListingDetailAdapterListener.onImagesClick(mListing, mListingImages);
    }

    /**
     * The order is fixed: actions always come first, then schedule when misc1 is valid,
     * description when it is valid, and images when getImage is valid. For example, a listing with
     * a description and an image but no misc1 gives 0 actions, 1 description, 2 images, and a
     * count of 3.
     */
    private void configurePositionMap() {
        mPositionMap = new SparseIntArray();
        int position = 0;
        mPositionMap.put(position++, R.layout.listing_detail_item_actions_layout);
        if (StringUtils.isValidString(mListing.getMisc1())) {
            mPositionMap.put(position++, R.layout.listing_detail_item_schedule_layout);
        }
        if (StringUtils.isValidString(mListing.getDescription())) {
            mPositionMap.put(position++, R.layout.listing_detail_item_description_layout);
        }
        if (StringUtils.isValidString(mListing.getImage())) {
            // This is the last entry, so position is not advanced.
            mPositionMap.put(position, R.layout.listing_detail_item_images_layout);
        }
    }

    /**
     * Each callback checks the outer listener for null, so holder clicks are dropped when none was
     * given.
     */
    private ListingDetailHolder.OnListingDetailHolderListener mOnListingDetailHolderListener = new ListingDetailHolder.OnListingDetailHolderListener() {

        @Override
        public void onPhoneClick() {
            if (ObjectUtils.isNotNull(mOnListingDetailAdapterListener)) {
                mOnListingDetailAdapterListener.onPhoneClick(mListing);
            }
        }

        @Override
        public void onWebsiteClick() {
            if (ObjectUtils.isNotNull(mOnListingDetailAdapterListener)) {
                mOnListingDetailAdapterListener.onWebsiteClick(mListing);
            }
        }

        @Override
        public void onDirectionsClick() {
            if (ObjectUtils.isNotNull(mOnListingDetailAdapterListener)) {
                mOnListingDetailAdapterListener.onDirectionsClick(mListing);
            }
        }

    };

    /**
     * The nested image adapter reports its own image list, which is passed on together with the
     * listing.
     */
    private ListingDetailImageAdapter.OnListingDetailImageAdapterListener mOnListingDetailImageAdapterListener = new ListingDetailImageAdapter.OnListingDetailImageAdapterListener() {
        @Override
        public void onImageClick(final List<Image> images) {
            if (ObjectUtils.isNotNull(mOnListingDetailAdapterListener)) {
                mOnListingDetailAdapterListener.onImagesClick(mListing, images);
            }
        }
    };

}
