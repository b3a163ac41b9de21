/*
 * Lists a listing's images in a nested RecyclerView that uses a single row layout. A list that
 * ListUtils.isValidList rejects yields zero rows and null items instead of an exception. A click
 * on any row reports the whole list, not the clicked image, to the outside listener.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.ListingDetailImageHolder;

import java.util.List;

public class ListingDetailImageAdapter extends RecyclerView.Adapter<ListingDetailImageHolder> {

    public interface OnListingDetailImageAdapterListener {

        void onImageClick(List<Image> images);

    }

    private List<Image> mImages;

    private OnListingDetailImageAdapterListener mOnListingDetailImageAdapterListener;

    public ListingDetailImageAdapter(final List<Image> images,
                                     final OnListingDetailImageAdapterListener onListingDetailImageAdapterListener) {
        this.mImages = images;
        this.mOnListingDetailImageAdapterListener = onListingDetailImageAdapterListener;
    }

    /**
     * Returns null only when the list is not valid; otherwise it calls List.get, so an
     * out-of-range position still throws.
     */
    public Image getItemAtPosition(final int position) {
        Image image = null;
        if(ListUtils.isValidList(mImages)) {
            image = mImages.get(position);
        }
        return image;
    }

    @Override
    public ListingDetailImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The holder gets the base click listener, and the position that listener receives is not
        // used.
        return new ListingDetailImageHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(final ListingDetailImageHolder holder, final int position) {
        final Image image = getItemAtPosition(position);
        // With no image the bind is skipped, and the holder keeps whatever it showed before.
        if(ObjectUtils.isNotNull(image)) {
            holder.configure(image);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same validity check as getItemAtPosition, so the count and the lookups agree:
        // an invalid list means 0 rows.
        int size = 0;
        if(ListUtils.isValidList(mImages)) {
            size = mImages.size();
        }
        return size;
    }

    @Override
    public int getItemViewType(final int position) {
        // The layout id doubles as the single view type and is inflated as is in
        // onCreateViewHolder.
        return R.layout.item_listing_image_item_layout;
    }

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(final View view, final int position) {
            // Clicks are ignored when no listener was passed in.
            if(ObjectUtils.isNotNull(mOnListingDetailImageAdapterListener)) {
                mOnListingDetailImageAdapterListener.onImageClick(mImages);
            }
        }
    };

}
