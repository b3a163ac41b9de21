/*
 * Row holder whose optional listener receives the tapped view and the row's adapter position. The
 * one-argument constructor attaches no click handling at all.
 */
package com.calnolin.utils.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder that reports taps on its row to an {@link OnViewHolderClickListener}.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, final OnViewHolderClickListener listener) {
        super(itemView);
        // With a null listener, no click handler is set on the row.
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows later moves. It can be
                    // RecyclerView.NO_POSITION while the row is being removed or laid out again.
                    listener.onViewHolderClick(view, getAdapterPosition());
                }
            });
        }
    }

    public interface OnViewHolderClickListener {
        void onViewHolderClick(View view, int position);
    }
}
