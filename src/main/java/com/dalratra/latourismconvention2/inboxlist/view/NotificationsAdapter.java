/*
 * Backs the inbox RecyclerView with a list of InboxEntity and a boolean array, keyed by row
 * position, that marks which rows are selected. Each holder reports clicks with a position; that
 * position is turned into its entity and sent to one OnNotificationClickListener. Toggling a row
 * notifies it with a payload, so the payload bind plays the flip animation, while full binds set
 * the image directly. The list object is the caller's own, so removals here change the caller's
 * list too.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.BaseAdapter;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.ParcelableSparseBooleanArray;

import java.util.List;

import net.tribe7.common.collect.Lists;

public class NotificationsAdapter extends BaseAdapter<NotificationViewHolder> {

    private List<InboxEntity> mPushNotifications;
    private ParcelableSparseBooleanArray mSelectionArray;
    private ThemeSupplier mThemeSupplier;
    private OnNotificationClickListener mOnNotificationClickListener;
    /**
     * Looks up the entity at the holder's position; with no listener set, the click is dropped.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View itemView, int position) {
            if (ObjectUtils.isNull(mOnNotificationClickListener)) return;
            InboxEntity pushNotificationEntity = mPushNotifications.get(position);
            mOnNotificationClickListener.onNotificationClick(pushNotificationEntity, position, itemView);
        }
    };

    public NotificationsAdapter(List<InboxEntity> pushNotifications, ThemeSupplier themeSupplier) {
        mPushNotifications = pushNotifications;
        mThemeSupplier = themeSupplier;
        // Every row starts unselected, with one flag per item in the list at construction.
        resetBooleanArray();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the layout id, so viewType is the layout to inflate.
        View row = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new NotificationViewHolder(row, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.configure(mPushNotifications.get(position), mSelectionArray.get(position), mThemeSupplier);
        holder.itemView.setSelected(mSelectionArray.get(position));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position, List<Object> payloads) {
        // When ListUtils.isValidList accepts the payloads, as after toggleSelection, the row
        // flips; otherwise the full bind runs without animation.
        if (ListUtils.isValidList(payloads)) {
            holder.configureWithRotationAndSelection(mPushNotifications.get(position), mSelectionArray.get(position), mThemeSupplier);
            holder.itemView.setSelected(mSelectionArray.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mPushNotifications.size();
    }

    public void toggleSelection(int position) {
        if (mSelectionArray.get(position)) {
            mSelectionArray.put(position, false);
        } else {
            mSelectionArray.put(position, true);
        }

        // The new flag goes as the payload, but only its presence matters; the payload bind
        // rereads the array.
        notifyItemChanged(position, mSelectionArray.get(position));
    }

    public List<InboxEntity> getSelectedItems() {
        List<InboxEntity> selectedPushNotifications = Lists.newArrayList();
        // Walks array positions 0 to size-1; after a reset that range matches the list positions.
        for (int i = 0; i < mSelectionArray.size(); i++) {
            // Check to see if is selected
            if (mSelectionArray.get(i)) {
                selectedPushNotifications.add(mPushNotifications.get(i));
            }
        }
        return selectedPushNotifications;
    }

    public int getSelectedItemsCount() {
        int count = 0;
        for (int i = 0; i < mPushNotifications.size(); i++) {
            count += mSelectionArray.get(i) ? 1 : 0;
        }
        return count;
    }

    public void clearSelection() {
        // Selected entities are collected first and removed afterwards, so removing does not shift
        // the positions still being read. Example: rows A, B, C with B and C ticked collect [B, C]
        // and leave [A].
        List<InboxEntity> itemsToRemove = Lists.newArrayList();
        int[] positionsClicked = new int[mSelectionArray.size()];
        for (int i = 0; i < mSelectionArray.size(); i++) {
            // Check to see if is selected
            if (mSelectionArray.get(i)) {
                itemsToRemove.add(mPushNotifications.get(i));
                positionsClicked[i] = i;
            } else {
                positionsClicked[i] = -1;
            }
        }

        for (InboxEntity pushNotification : itemsToRemove) {
            mPushNotifications.remove(pushNotification);
        }

        // The flags are rebuilt, all false, for the shorter list, and then every row is redrawn.
        resetBooleanArray();

        notifyDataSetChanged();
    }

    public void setOnNotificationClickListener(OnNotificationClickListener onNotificationClickListener) {
        mOnNotificationClickListener = onNotificationClickListener;
    }

    public InboxEntity removeNotification(int position) {
        InboxEntity item = mPushNotifications.remove(position);
        // The later rows move up one place, and their selection flags with them.
        for (int i = position; i < mPushNotifications.size(); i++) {
            // Example: flags [F, T, F] with row 0 removed become [T, F] at keys 0 and 1, and the
            // old key 2 is deleted.
            mSelectionArray.put(i, mSelectionArray.get(i + 1));
        }
        mSelectionArray.delete(mPushNotifications.size());
        notifyItemRemoved(position);
        return item;
    }

    public void removeNotification(InboxEntity entity) {
        for (int i = 0; i < mPushNotifications.size(); i++) {
            // Ids are compared with ==, and only the first match is removed; with no match nothing
            // changes.
            if (mPushNotifications.get(i).id == entity.id) {
                removeNotification(i);
                return;
            }
        }
    }

    public void setSelectedItemsArray(ParcelableSparseBooleanArray array) {
        // Replaces the flags without redrawing and without checking the array against the list
        // size.
        mSelectionArray = array;
    }

    public ParcelableSparseBooleanArray getSelectedItemsArray() {
        return mSelectionArray;
    }

    public void resetSelection() {
        // Clears every flag but keeps the keys, then redraws all rows with no payload, so images
        // change without the flip.
        for (int i = 0; i < mSelectionArray.size(); i++) {
            mSelectionArray.put(i, false);
        }
        notifyItemRangeChanged(0, mPushNotifications.size());
    }

    private void resetBooleanArray() {
        mSelectionArray = new ParcelableSparseBooleanArray(getItemCount());
        for (int i = 0; i < getItemCount(); i++) {
            mSelectionArray.put(i, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_inbox_list;
    }

    public interface OnNotificationClickListener {
        void onNotificationClick(InboxEntity entity, int position, View itemView);
    }
}
