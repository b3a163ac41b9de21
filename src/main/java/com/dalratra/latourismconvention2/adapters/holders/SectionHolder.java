/*
 * Holds a section header row and colors it once from the theme: the tertiary color for the header
 * text and the secondary color for the layout behind it.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class SectionHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public LinearLayout layout;

    /**
     * Colors are applied at construction rather than on bind, so they stay as they were when the
     * holder was created.
     */
    public SectionHolder(View itemView, ThemeSupplier themeSupplier) {
        super(itemView);

        name = (TextView) itemView.findViewById(R.id.item_favorite_section_header);
        name.setTextColor(themeSupplier.getTertiaryColor());

        layout = (LinearLayout) itemView.findViewById(R.id.item_favorite_section_header_layout);
        layout.setBackgroundColor(themeSupplier.getSecondaryColor());
    }
}
