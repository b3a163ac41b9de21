/*
 * Shows one filter as a checkable row and keeps the filter's selected flag in step with the
 * checkmark. configure sets the name, theme colour and starting check state from the filter. It
 * then installs a click listener that toggles the view and writes 1 or 0 back to that same Filter.
 * The model, not the row, therefore holds the selection when rows are recycled.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.models.Filter;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class FilterHolder extends BaseViewHolder {

    @BindView(R.id.item_filter)
    AppCompatCheckedTextView mFilter;

    public FilterHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(final Filter filter, ThemeSupplier themeSupplier) {
        mFilter.setText(filter.getName());
        mFilter.setTextColor(themeSupplier.getSecondaryColor());
        // The flag is an int: only 1 shows as checked, and 0 or any other value shows unchecked.
        mFilter.setChecked(filter.getSelected() == 1);
        // Each configure call replaces the listener, so a recycled row writes only to the filter
        // it was last bound to.
        mFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle first, then read isChecked, so the stored value matches what is now
                // shown: an unchecked row becomes checked and stores 1.
                mFilter.toggle();
                int selected = mFilter.isChecked() ? 1 : 0;
                filter.setSelected(selected);
            }
        });
    }
}
