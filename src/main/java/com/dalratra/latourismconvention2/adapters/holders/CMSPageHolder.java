/*
 * Binds one CMS page row: it shows the page name in the theme's getForthColor colour and makes the
 * whole container clickable. The page is stored as the container's tag, so a click listener shared
 * by all rows can read which page was tapped from the clicked view.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.CMSPage;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class CMSPageHolder extends BaseViewHolder {

    @BindView(R.id.item_page_name)
    TextView mName;

    @BindView(R.id.item_page_container)
    LinearLayout itemLayout;

    private View.OnClickListener onViewHolderClickListener;

    public CMSPageHolder(View view, View.OnClickListener onViewHolderClickListener) {
        super(view);
        // Fills the @BindView fields from the view; configure relies on them being set.
        ButterKnife.bind(this, view);
        this.onViewHolderClickListener = onViewHolderClickListener;
    }

    public void configure(final CMSPage cmsPage, ThemeSupplier themeSupplier) {
        mName.setText(cmsPage.getPageName());
        mName.setTextColor(themeSupplier.getForthColor());
        itemLayout.setOnClickListener(onViewHolderClickListener);
        // The tag is replaced on every bind, so a recycled row reports its current page.
        itemLayout.setTag(cmsPage);
    }
}
