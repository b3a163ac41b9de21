/*
 * Lists Contact items in a RecyclerView using the item_contact layout, passing each holder the
 * ThemeSupplier for styling. Row clicks go through one shared listener that takes the Contact from
 * the clicked view's tag and hands it to the ContactClickListener, if one was given.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.models.Contact;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.ContactHolder;
import com.dalratra.latourismconvention2.listeners.ContactClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactHolder> {

    private static final int INVALID_ID = -1;

    private List<Contact> mContacts;
    private ContactClickListener mListener;
    private ThemeSupplier themeSupplier;

    public ContactAdapter(ContactClickListener listener, List<Contact> contacts, ThemeSupplier themeSupplier)
    {
        this.mListener = listener;
        this.mContacts = contacts;
        this.themeSupplier = themeSupplier;
    }

    /**
     * The cast needs the holder to have tagged its view with its Contact; a null mListener turns
     * clicks into no-ops.
     */
    private View.OnClickListener mOnViewHolderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            if(ObjectUtils.isNotNull(mListener))
            {
                Contact item = (Contact) v.getTag();
                mListener.onClick(item);
            }
        }
    };

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type returned by getItemViewType is the layout id itself, so no mapping from
        // type to layout is needed.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ContactHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position)
    {
        Contact contact = mContacts.get(position);
        // Null entries are skipped, so the holder is not reconfigured for that position.
        if(ObjectUtils.isNotNull(contact))
        {
            holder.configure(contact, themeSupplier);
        }
    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(mContacts))
        {
            return mContacts.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_contact;
    }
}
