package com.dalratra.latourismconvention2.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;

import java.lang.ref.WeakReference;

/**
 * ToolbarDeletion utility class, to control and setup the deletion items mode.
 */
public class ToolbarDeletionUtils {

    /**
     * Milliseconds; the toolbar and status bar animations both use this value, so the two color
     * fades run together.
     */
    private static final long    ANIMATION_TIME           = 250;
    public static final  int     STATUS_DELETING          = 1;
    public static final  int     STATUS_NORMAL            = 2;

    private static final String EXTRA_IS_DELETING = "ExtraIsDeleting";

    private int mColorToolbar;
    private int mColorStatusBar;
    private int mColorToolbarWhenDeleting;
    private int mColorStatusBarWhenDeleting;

    /**
     * The click listener, for when the cancel deletion mode button is pressed.
     */
    private View.OnClickListener mOnClickListener    = new View.OnClickListener() {
        // Set as the toolbar navigation listener only by requestToolbarDisable, so a press here
        // normally happens in deletion mode and the toggle below switches it off.
        @Override
        public void onClick(View v) {
            // Toggle before notifying, so the listener already sees the normal mode when it is
            // called.
            startToolbarToggleProcess();

            // notify listener
            mOnDeleteItemsClickListener.onCancelItemDeletionClick();
        }
    };
    /**
     * A weak reference to the Callbacks
     */
    private WeakReference<ToolbarDeletionCallbacks> mCallbacksRef;
    /**
     * The current deletion mode.
     */
    private boolean                                 mIsDeleting              = false;
    /**
     * The listener where the delete click is registered.
     */
    private OnDeleteItemsClickListener              mOnDeleteItemsClickListener;

    /**
     * Colors are resolved ARGB ints handed straight to setBackgroundColor and setStatusBarColor,
     * not resource ids. The listener is used without a null check on the cancel and delete-menu
     * paths.
     */
    public ToolbarDeletionUtils(final OnDeleteItemsClickListener onDeleteItemsClickListener,
                                final int colorToolbar,
                                final int colorStatusBar,
                                final int colorToolbarWhenDeleting,
                                final int colorStatusBarWhenDeleting) {
        mOnDeleteItemsClickListener = onDeleteItemsClickListener;

        mColorToolbar = colorToolbar;
        mColorStatusBar = colorStatusBar;
        mColorToolbarWhenDeleting = colorToolbarWhenDeleting;
        mColorStatusBarWhenDeleting = colorStatusBarWhenDeleting;
    }

    /**
     * Restores the deletion mode saved in the given instance state, if there is one.
     *
     * @param savedInstanceState The expected instance state, with all the needed values.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Null on first creation, which keeps the default of false; getBoolean also gives false
        // when the key is absent.
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mIsDeleting = savedInstanceState.getBoolean(EXTRA_IS_DELETING);
        }
    }

    /**
     * Saves the current state of this deletion utils.
     *
     * @param outState The bundle where everything must be saved.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_IS_DELETING, mIsDeleting);
    }

    /**
     * This method should be called before any other, so the utils are able to reach the
     * callbacks.
     *
     * @param activity The callbacks to call or get the needed elements.
     */
    public void attachToActivity(final Activity activity) {
        // Every toolbar, window and menu call dereferences this weak reference, so attach before
        // onResume or any menu callback. If the activity has been collected, get() returns null
        // and those calls fail.
        if (activity instanceof ToolbarDeletionCallbacks) {
            mCallbacksRef = new WeakReference<>((ToolbarDeletionCallbacks) activity);
        } else {
            throw new IllegalArgumentException("Expected an Instance of ToolbarDeletionCallbacks");
        }
    }

    /**
     * @return {@link #STATUS_DELETING} if the deletion mode is on at that moment,
     * {@link #STATUS_NORMAL} otherwise.
     */
    public int getCurrentStatus() {
        return (mIsDeleting) ? STATUS_DELETING : STATUS_NORMAL;
    }

    /**
     * Re-applies the current mode without animation, for example after onRestoreInstanceState has
     * brought back deletion mode on new views. The start colors are the colors of the current
     * mode.
     */
    public void onResume() {
        setToolbarColorDependingOnCurrentStatus();
        setToolbarIconDependingOnCurrentStatus();
        setStatusBarColorsDependingOnCurrentStatus();
        mayDisableToolbarDependingOnCurrentStatus();
    }

    /**
     * The menu must hold both inbox delete items, because toggleSelectedIcons looks both up and
     * sets their visibility.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inbox_list, menu);
        toggleSelectedIcons(menu);
    }

    /**
     * Returns true when the item was handled here, so the caller can skip its own handling, and
     * false otherwise.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        final int itemId = item.getItemId();

        // Checked first so that in deletion mode Home cancels the mode instead of navigating up.
        // Unlike the navigation click, this path does not notify onCancelItemDeletionClick.
        if (mIsDeleting && itemId == android.R.id.home) {
            startToolbarToggleProcess();
        } else if (itemId == R.id.menu_item_inbox_delete_forever) {
            mayDispatchOnDeleteItemsClick(item);
        } else if (itemId == R.id.menu_item_inbox_delete
                && mOnDeleteItemsClickListener.canDeleteItems()) {
            requestToolbarDisable();
            startToolbarToggleProcess();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * The toggle flips the mode, so this leaves deletion mode only when it is on. Called in normal
     * mode, it turns deletion on.
     */
    public void resetDeletionMode() {
        requestEnableToolbar();
        startToolbarToggleProcess();
    }

    private void mayDisableToolbarDependingOnCurrentStatus() {
        if (mIsDeleting) {
            requestToolbarDisable();
        } else {
            requestEnableToolbar();
        }
    }

    private void requestEnableToolbar() {
        mCallbacksRef.get().enableBackNavigation();
    }

    /**
     * Dispatch the onDeleteItemsClick callback, only if the given item is the delete forever
     * item, if not, it just does nothing.
     *
     * @param item The current active item.
     */
    private void mayDispatchOnDeleteItemsClick(final MenuItem item) {
        if (item.getItemId() == R.id.menu_item_inbox_delete_forever) {
            dispatchOnDeleteItemsClick();
        }
    }

    private void dispatchOnDeleteItemsClick() {
        if (ObjectUtils.isNotNull(mOnDeleteItemsClickListener)) {
            mOnDeleteItemsClickListener.onDeleteItemsClick();
        }
    }

    /**
     * Routes the toolbar navigation button to mOnClickListener, which cancels deletion mode.
     */
    private void requestToolbarDisable() {
        getToolbar().setNavigationOnClickListener(mOnClickListener);
    }

    /**
     * Window.setStatusBarColor exists only from Lollipop, so older devices keep their status bar
     * color.
     */
    private void setStatusBarColorsDependingOnCurrentStatus() {
        if (isLollipopOrAbove()) {
            // set the start color
            final int colorStart = getStatusBarStartColor();
            setStatusBarColor(colorStart);
        }
    }

    private boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Start the deletion mode toggling process, updating the toolbar's color, icon, deletion
     * mode, and everything that is needed.
     */
    private void startToolbarToggleProcess() {
        // The color animations read their start and end colors from mIsDeleting, so they must run
        // before toggleDeletion flips it. Called afterwards, they would fade to the color the bar
        // already has. The menu update comes last so it sees the new mode.
        toggleToolbarStatus();
        toggleToolbarIcons();
        toggleStatusBarColors();
        toggleDeletion();
        requestUpdateOptionsMenu();
    }

    private void toggleStatusBarColors() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // set the start color
            final int colorStart = getStatusBarStartColor();
            final int colorEnd = getStatusBarEndingColor();

            // build the animation
            ValueAnimator animator = ObjectAnimator.ofObject(
                    new ArgbEvaluator(),
                    colorStart,
                    colorEnd);

            // set the listener
            animator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // ArgbEvaluator produces a boxed Integer color for each frame.
                            final int color = (Integer) animation.getAnimatedValue();
                            setStatusBarColor(color);
                        }
                    });

            // set the config
            animator.setDuration(ANIMATION_TIME);
            // start the animation
            animator.start();
        }
    }

    /**
     * Start is the color of the current mode and end is the color of the other one. Both are read
     * before the mode flips.
     */
    private int getStatusBarStartColor() {
        return (mIsDeleting) ? mColorStatusBarWhenDeleting : mColorStatusBar;
    }

    private int getStatusBarEndingColor() {
        return (mIsDeleting) ? mColorStatusBar : mColorStatusBarWhenDeleting;
    }

    /**
     * Also called on every animation frame, and each call reads the weak reference again.
     */
    private void setStatusBarColor(final int color) {
        if (isLollipopOrAbove()) {
            // set colors
            mCallbacksRef.get().getCurrentWindow().setStatusBarColor(color);
        }
    }

    private Context getContext() {
        return mCallbacksRef.get().getContext();
    }

    /**
     * Toggle the deletion mode, assign <code><b>true</b></code> if it was off,
     * <code><b>false</b></code> otherwise and also disable/enable the manual transition over the
     * back navigation.
     */
    private void toggleDeletion() {
        mIsDeleting = !mIsDeleting;
        if (mIsDeleting) {
            requestToolbarDisable();
        } else {
            requestEnableToolbar();
        }
    }

    private void requestUpdateOptionsMenu() {
        mCallbacksRef.get().requestOptionsMenuUpdate();
    }

    private Toolbar getToolbar() {
        return mCallbacksRef.get().getToolbar();
    }

    private void toggleSelectedIcons(Menu menu) {
        // Exactly one of the two items is visible: delete in normal mode, delete forever in
        // deletion mode.
        menu.findItem(R.id.menu_item_inbox_delete).setVisible(!mIsDeleting);
        menu.findItem(R.id.menu_item_inbox_delete_forever).setVisible(mIsDeleting);
    }

    /**
     * Toggle the toolbar with the needed deletion mode colors and config.
     */
    private void toggleToolbarStatus() {
        // start the toggling color process
        final int colorStart = getStartingColor();
        // No API check is needed here because View.setBackgroundColor exists on every supported
        // version.
        final int colorEnded = getEndColor();

        // build the animation
        ValueAnimator animator = ObjectAnimator.ofObject(
                new ArgbEvaluator(),
                colorStart,
                colorEnded);

        // set the listener
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                        final int color = (Integer) animation.getAnimatedValue();
                        setToolbarColor(color);
                    }
                });

        // set the config
        animator.setDuration(ANIMATION_TIME);
        // start the animation
        animator.start();
    }

    private void toggleToolbarIcons() {
    }

    /**
     * Set the toolbar color depending on the deletion mode status.
     */
    private void setToolbarColorDependingOnCurrentStatus() {
        // In onResume this is the current mode's color, since no toggle is in progress.
        setToolbarColor(getStartingColor());
    }

    private void setToolbarIconDependingOnCurrentStatus() {
    }

    private void setToolbarColor(final int color) {
        // set the toggle changes
        getToolbar().setBackgroundColor(color);
    }

    private int getStartingColor() {
        return (mIsDeleting) ? mColorToolbarWhenDeleting : mColorToolbar;
    }

    private int getEndColor() {
        return (mIsDeleting) ? mColorToolbar : mColorToolbarWhenDeleting;
    }

    @SuppressWarnings("deprecation")
    private int getColor(int colorRes) {
        return ResourcesCompat.getColor(mCallbacksRef.get().getContext().getResources(),
                colorRes,
                null);
    }

    /**
     * The listener to let the instantiator of this class know when the deletion mode has changed,
     * and when the delete button has been pressed or the cancel deletion icon is pressed. So the
     * instantiator may do the proper actions.
     */
    public interface OnDeleteItemsClickListener {
        /**
         * Called when the user decides completely to delete the items.
         */
        void onDeleteItemsClick();

        /**
         * Called when the user decides to remove the current deletion mode, that way the item can
         * be refreshed and go back to normal.
         */
        void onCancelItemDeletionClick();

        /**
         * Whether the utils can trasition to the deleting items mode or not.
         *
         * @return <code><b>true</b></code> items can be deleted at that moment, <code><b>false</b>
         * </code> otherwise.
         */
        boolean canDeleteItems();
    }

    /**
     * Callbacks for working and getting elements from a ToolbarDeletionUtils instance.
     */
    public interface ToolbarDeletionCallbacks {

        /**
         * Return the current available window.
         *
         * @return The current window to use.
         */
        Window getCurrentWindow();

        /**
         * Return the active Toolbar from the activity.
         *
         * @return The activity toolbar.
         */
        Toolbar getToolbar();

        /**
         * Returna a valid context available at the moment, since it must not hold or save a strong
         * reference to it.
         *
         * @return A non null context.
         */
        Context getContext();

        /**
         * Enable the transition to the previous screen throug a manual transition, since this
         * button is going to be the one showing the deletion cancel transition.
         */
        void enableBackNavigation();

        /**
         * Disable the transition to the previous screen throug a manual transition, since this
         * button is going to be the one showing the deletion cancel transition.
         */
        void disableBackNavigation();

        /**
         * Request the activity, fragment, etc to update their options menu, when the deletion
         * mode changed, since the options menu belongs to them.
         */
        void requestOptionsMenuUpdate();
    }
}
