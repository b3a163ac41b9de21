/*
 * Shows Listing rows from item_listing and, once a device Location is supplied, adds each
 * listing's distance from that location, computed by DistanceUtils at bind time. Listings and
 * location are both set after construction, each setter forcing a full rebind so rows pick up the
 * change. Row taps forward the Listing stored in the clicked view's tag to the
 * ListingClickListener, when one exists.
 */
package com.dalratra.latourismconvention2.adapters;

import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.ListingHolder;
import com.dalratra.latourismconvention2.listeners.ListingClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.DistanceUtils;

import java.util.List;

public class ListingAdapter extends RecyclerView.Adapter<ListingHolder>
{

    private List<Listing> mListings;
    /**
     * Null until setLocation is called; while null, rows are bound without a distance.
     */
    private Location mLocation;

    private ListingClickListener mOnListingClickListener;
    private ThemeSupplier mThemeSupplier;

    public ListingAdapter(ListingClickListener listener, ThemeSupplier themeSupplier)
    {
        this.mOnListingClickListener = listener;
        this.mThemeSupplier = themeSupplier;
    }

    private View.OnClickListener mOnViewHolderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            if(ObjectUtils.isNotNull(mOnListingClickListener))
            {
                // The holder must tag its view with the Listing, or the cast fails.
                Listing listing = (Listing) v.getTag();
                mOnListingClickListener.onClick(listing);
            }
        }
    };

    @Override
    public ListingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ListingHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ListingHolder holder, int position)
    {
        Listing listing = mListings.get(position);
        if(ObjectUtils.isNotNull(listing))
        {
            holder.configure(listing, mThemeSupplier);
            // Distance is recomputed on every bind rather than cached, so it reflects the
            // mLocation current at that bind.
            if(ObjectUtils.isNotNull(mLocation))
            {
                holder.configure(listing, mThemeSupplier, DistanceUtils.getDistance(listing, mLocation));
            }
            else
            {
                holder.configure(listing, mThemeSupplier);
            }
        }

    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(mListings))
        {
            return mListings.size();
        }

        return 0;
    }

    /**
     * Stores the caller's list itself, not a copy, then rebinds every row.
     */
    public void setListings(List<Listing> listings)
    {
        this.mListings = listings;
        notifyDataSetChanged();
    }

    public void setLocation(Location location)
    {
        // Passing null switches rows back to the plain binding without distance.
        this.mLocation = location;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        return R.layout.item_listing;
    }
}
