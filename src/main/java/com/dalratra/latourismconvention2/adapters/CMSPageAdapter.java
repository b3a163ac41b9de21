/*
 * Shows a list of CMSPage items in a RecyclerView, one row per page, each inflated from item_page
 * and configured with the shared ThemeSupplier. A single click listener is shared by every row; it
 * reads the page from the clicked view's tag and forwards it to the CMSPageListener.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.CMSPageHolder;
import com.dalratra.latourismconvention2.listeners.CMSPageListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.List;

public class CMSPageAdapter extends RecyclerView.Adapter<CMSPageHolder>
{

    private List<CMSPage> mItems;
    private CMSPageListener mListener;
    private ThemeSupplier mThemeSupplier;

    public CMSPageAdapter(CMSPageListener listener, List<CMSPage> items, ThemeSupplier themeSupplier)
    {
        this.mListener = listener;
        this.mItems = items;
        this.mThemeSupplier = themeSupplier;
    }

    /**
     * Shared by all holders, so each holder must store its CMSPage as the clicked view's tag, or
     * the cast fails. With no listener set, clicks are ignored.
     */
    private View.OnClickListener mOnViewHolderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            if(ObjectUtils.isNotNull(mListener))
            {
                CMSPage item = (CMSPage) v.getTag();
                mListener.onClick(item);
            }
        }
    };

    @Override
    public CMSPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id (see getItemViewType), so it is inflated directly;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CMSPageHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(CMSPageHolder holder, int position)
    {
        CMSPage item = mItems.get(position);
        if(ObjectUtils.isNotNull(item))
        {
            holder.configure(item, mThemeSupplier);
        }
    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(mItems))
        {
            return mItems.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        return R.layout.item_page;
    }

}
