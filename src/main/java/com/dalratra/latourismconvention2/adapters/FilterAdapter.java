/*
 * Holds a list of Filter items for a RecyclerView, one item_category row each, and tracks
 * selection in each Filter as an int flag of 1 or 0. Callers fill it with setItems, can select or
 * clear every filter at once with updateAll, and read back the selected ones with
 * getFiltersSelected.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.FilterHolder;
import com.dalratra.latourismconvention2.models.Filter;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.List;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {

    private List<Filter> mFilters;
    private ThemeSupplier mThemeSupplier;

    public FilterAdapter(ThemeSupplier themeSupplier)
    {
        this.mThemeSupplier = themeSupplier;
    }

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View v, int position)
        {
            Filter filter = mFilters.get(position);
        }
    };


    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new FilterHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position)
    {
        Filter filter = mFilters.get(position);
        if(ObjectUtils.isNotNull(filter))
        {
            holder.configure(filter, mThemeSupplier);
        }
    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(mFilters))
        {
            return mFilters.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_category;
    }

    /**
     * Must be called with a non-null list before updateAll or getFiltersSelected, which iterate
     * mFilters directly.
     */
    public void setItems(List<Filter> filters)
    {
        this.mFilters = filters;
        notifyDataSetChanged();
    }

    public void updateAll(boolean value)
    {
        for(Filter item : mFilters)
        {
            // true maps to 1 and false to 0, the same flag getFiltersSelected tests.
            item.setSelected(value ? 1 : 0);
        }
    }

    /**
     * Returns a new list, in the adapter's order, holding only the filters whose selected flag
     * equals exactly 1; e.g. flags [1, 0, 1] give the first and third filters, and all zeros give
     * an empty list.
     */
    public List<Filter> getFiltersSelected()
    {
        return Lists.newArrayList(FluentIterable.from(mFilters).filter(new Predicate<Filter>() {
            @Override
            public boolean apply(Filter input) {
                return input.getSelected() == 1;
            }
        }).toList());
    }


}
