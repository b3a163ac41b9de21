/*
 * Shows the details of one Contact as rows whose layouts come from a position-to-layout map; the
 * map holds only the description row, so the list has exactly one item, bound to the contact's
 * description with the theme.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.Contact;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.ContactDetailHolder;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class ContactDetailAdapter extends RecyclerView.Adapter<ContactDetailHolder>{

    private Contact mContact;
    private SparseIntArray mPositionMap;
    private ThemeSupplier mThemeSupplier;

    public ContactDetailAdapter(Contact contact, ThemeSupplier themeSupplier)
    {
        this.mContact = contact;
        this.mThemeSupplier = themeSupplier;
        // Must run in the constructor, before the adapter is attached, since getItemCount and
        // getItemViewType both read mPositionMap.
        configurePositionMap();
    }

    @Override
    public ContactDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ContactDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactDetailHolder holder, int position)
    {
        // Every position binds the description, which matches the single-entry map.
        holder.configureDescription(mContact.getDescription(), mThemeSupplier);
    }

    @Override
    public int getItemCount()
    {
        return mPositionMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id for the row, which onCreateViewHolder inflates; SparseIntArray.get
        // yields 0 for a position with no entry.
        return mPositionMap.get(position);
    }

    private void configurePositionMap()
    {
        mPositionMap = new SparseIntArray();
        mPositionMap.put(0, R.layout.contact_detail_item_description_layout);
    }
}
