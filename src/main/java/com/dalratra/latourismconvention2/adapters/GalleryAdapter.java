/*
 * Shows Image items, one item_gallery_item_layout row each, and reports taps with both the image
 * and its position to an optional OnGalleryAdapterListener. Unlike the tag-based adapters, holders
 * report the clicked adapter position, and the image is looked up through getItemAtPosition.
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
import com.dalratra.latourismconvention2.adapters.holders.GalleryHolder;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryHolder> {

    private List<Image> mImages;
    private OnGalleryAdapterListener mOnGalleryAdapterListener;

    /**
     * Callback for row taps; it is set through setOnGalleryAdapterListener and is optional.
     */
    public interface OnGalleryAdapterListener
    {
        void onGalleryItemClick(Image image, int position);
    }

    public GalleryAdapter(List<Image> images)
    {
        this.mImages = images;
    }

    public void setOnGalleryAdapterListener(OnGalleryAdapterListener onGalleryAdapterListener)
    {
        this.mOnGalleryAdapterListener = onGalleryAdapterListener;
    }

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener()
    {
        @Override
        public void onViewHolderClick(View v, int position)
        {
            // With no listener set, taps are dropped.
            if(mOnGalleryAdapterListener != null)
            {
                mOnGalleryAdapterListener.onGalleryItemClick(getItemAtPosition(position), position);
            }
        }
    };

    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new GalleryHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(GalleryHolder holder, int position)
    {
        Image image = getItemAtPosition(position);
        // Skips binding when getItemAtPosition returned null.
        if(ObjectUtils.isNotNull(image))
        {
            holder.configure(image);
        }
    }

    /**
     * Returns null instead of indexing when the list fails ListUtils.isValidList; a valid list
     * with an out-of-range position still throws from List.get.
     */
    public Image getItemAtPosition(int position)
    {
        if(ListUtils.isValidList(mImages))
        {
            return mImages.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(mImages))
        {
            return mImages.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one layout, whose resource id doubles as the view type inflated in
        // onCreateViewHolder.
        return R.layout.item_gallery_item_layout;
    }
}
