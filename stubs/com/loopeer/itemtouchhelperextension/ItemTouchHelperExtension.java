// Stand-in written for this project from its callers, not the library maker's code: a
// swipe-to-reveal helper on the support library's ItemTouchHelper. A swipe on a holder that
// implements Extension moves its foreground (drawn by the Callback's onChildDraw) at most
// getActionWidth() aside; a completed swipe leaves the row open on its action until
// closeOpened(), another row's swipe, or the row's recycling closes it.
package com.loopeer.itemtouchhelperextension;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchHelperExtension {

    private final Callback mCallback;
    private final ItemTouchHelper mItemTouchHelper;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mOpened;

    public ItemTouchHelperExtension(Callback callback) {
        mCallback = callback;
        mItemTouchHelper = new ItemTouchHelper(new SwipeCallback());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /** Moves the open row, if any, back over its action. */
    public void closeOpened() {
        if (mOpened != null) {
            RecyclerView.ViewHolder opened = mOpened;
            // The support helper keeps redrawing a swiped row at its swiped offset until the row
            // leaves the list; telling it the row left makes it drop the row and call clearView.
            mItemTouchHelper.onChildViewDetachedFromWindow(opened.itemView);
            if (mOpened == opened) {
                mOpened = null;
                drawClosed(opened);
            }
        }
    }

    /** Lets the Callback draw the row with no offset, which puts its foreground back in place. */
    private void drawClosed(RecyclerView.ViewHolder viewHolder) {
        mCallback.onChildDraw(new Canvas(), mRecyclerView, viewHolder, 0f, 0f,
                ItemTouchHelper.ACTION_STATE_SWIPE, false);
    }

    /**
     * The Callback the app extends. Its onChildDraw moves the holder's foreground by dX; the
     * helper keeps dX within the holder's action width.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }

    /** Hands the support helper's calls on to the app's Callback and keeps track of the open row. */
    private class SwipeCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mCallback.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return mCallback.onMove(recyclerView, viewHolder, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            mOpened = viewHolder;
            mCallback.onSwiped(viewHolder, direction);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Starting to swipe one row closes the row left open before.
            if (viewHolder != null && mOpened != null && viewHolder != mOpened) {
                closeOpened();
            }
            mCallback.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            // A swipe past half the action width opens the row.
            int width = viewHolder.itemView.getWidth();
            if (viewHolder instanceof Extension && width > 0) {
                return Math.min(1f, ((Extension) viewHolder).getActionWidth() / 2f / width);
            }
            return mCallback.getSwipeThreshold(viewHolder);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder instanceof Extension) {
                float actionWidth = ((Extension) viewHolder).getActionWidth();
                dX = Math.max(-actionWidth, Math.min(actionWidth, dX));
            }
            mCallback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Called when a swipe falls back short of opening and when a swiped row is recycled.
            mCallback.clearView(recyclerView, viewHolder);
            if (viewHolder == mOpened) {
                mOpened = null;
            }
            if (viewHolder instanceof Extension) {
                drawClosed(viewHolder);
            }
        }
    }
}
