/*
 * Renders a list of CMS pages as menu rows and reports which page was tapped. The list and theme
 * are fixed at construction, while the click listener is set later through setOnPageClickListener.
 * Taps before that call are ignored. The list must be non-null, because count and bind read it
 * without a check.
 */
package com.dalratra.latourismconvention2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.CMSPage;
import com.calnolin.utils.adapters.BaseAdapter;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.MenuHolder;
import com.dalratra.latourismconvention2.listeners.MenuItemListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.List;

public class MenuAdapter extends BaseAdapter<MenuHolder> {

    private List<CMSPage> mMenuList;

    private ThemeSupplier mThemeSupplier;

    private MenuItemListener menuItemListener;

    public MenuAdapter(List<CMSPage> menuList, ThemeSupplier themeSupplier) {
        this.mMenuList = menuList;
        this.mThemeSupplier = themeSupplier;
    }

    @Override
    public MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new MenuHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        // The theme goes in on every bind, so recycled holders are re-themed.
        holder.configure(mMenuList.get(position), mThemeSupplier);
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // There is only one row type, and its layout id is inflated directly by
        // onCreateViewHolder.
        return R.layout.item_menu;
    }

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(final View view, final int position) {
            // Stays null until setOnPageClickListener is called.
            if(menuItemListener != null) {
                // The holder's position indexes the same list used for binding, so the reported
                // page matches the row shown.
                final CMSPage cmsPage = mMenuList.get(position);
                menuItemListener.onMenuItemClick(cmsPage);
            }
        }
    };

    public void setOnPageClickListener(MenuItemListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }
}
