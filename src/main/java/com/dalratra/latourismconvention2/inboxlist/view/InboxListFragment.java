/*
 * Shows the inbox screen. A presenter created in onViewCreated calls back showInboxList or
 * showZeroInboxView, which switch between a RecyclerView and an empty-state view. A
 * ToolbarDeletionUtils built in onAttach from the host InboxListActivity's primary color tracks
 * whether the toolbar is in deleting mode. While it is, row taps toggle selection in the adapter
 * instead of reaching the presenter. Deleting asks for confirmation, hands the selected entities
 * to the presenter, then removes them from the adapter and leaves deleting mode. The presenter is
 * subscribed in onResume and unsubscribed in onPause.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.inboxlist.InboxListContracts;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.inboxlist.presenter.InboxListPresenter;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.ParcelableSparseBooleanArray;
import com.dalratra.latourismconvention2.utils.ToolbarDeletionUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InboxListFragment extends Fragment implements InboxListContracts.View,
        NotificationsAdapter.OnNotificationClickListener, ToolbarDeletionUtils.OnDeleteItemsClickListener {

    public static final String TAG = "InboxListFragment";
    public static final int DELETE_RESPONSE_CODE = 33;
    public static final int READ_RESPONSE_CODE = 17;
    public static final int READ_OR_DELETE_REQUEST_CODE = 1;

    /**
     * Shown instead of the list when there are no notifications; filled by ButterKnife in
     * onCreateView, null before that.
     */
    @BindView(R.id.inbox_empty_state_container)
    View mEmptyStateContainer;

    @BindView(R.id.inbox_list_items)
    RecyclerView mInboxList;

    @Inject
    ThemeSupplier themeSupplier;
    @Inject
    CustomAnalyticsController mAnalyticsController;

    /**
     * Created in onViewCreated, so it is null until the view exists; onResume and the tap handlers
     * rely on that order.
     */
    private InboxListContracts.Presenter presenter;
    /**
     * Created in onAttach, which runs before onCreate, so the menu callbacks and onResume can use
     * it.
     */
    private ToolbarDeletionUtils mToolbarDeletionUtils;
    private MenuItem trashCan;
    private String mTitle;
    /**
     * When not null, it is handed to each new adapter so the selection flags carry over into a
     * rebuilt list.
     */
    private ParcelableSparseBooleanArray mSelectedItems;
    /**
     * The list last passed to showInboxList. The adapter keeps the same reference, so its removals
     * in clearSelection also show here.
     */
    private List<InboxEntity> mPushNotifications;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before anything reads themeSupplier or the analytics
        // controller.
        InjectorUtil.getInjector(this).inject(this);
        // Without this, onCreateOptionsMenu is not called and the deletion toolbar gets no menu.
        setHasOptionsMenu(true);
        // The screen's title, put back when a selection ends.
        mTitle = getString(R.string.notifications);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_inbox_list, container, false);
        // Until this runs, the @BindView fields are null.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new InboxListPresenter(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is subscribed before its onCreate is called, and the toolbar state is
        // restored between the two.
        presenter.onSubscribe();
        mToolbarDeletionUtils.onResume();
        presenter.onCreate();
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onUnsubscribe();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host is not an InboxListActivity.
        InboxListActivity activity = (InboxListActivity) getActivity();
        int statusBarColor = activity.getPrimaryColor();
        // Passes this fragment as the listener for the toolbar's delete actions, together with the
        // host's primary color and black.
        mToolbarDeletionUtils = new ToolbarDeletionUtils(
                this,
                statusBarColor,
                Color.parseColor("#000000"),
                statusBarColor,
                Color.parseColor("#000000")
        );
        mToolbarDeletionUtils.attachToActivity(activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mToolbarDeletionUtils.onCreateOptionsMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar helper gets the menu item first; returning true stops any further handling.
        if (mToolbarDeletionUtils.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNotificationClick(InboxEntity entity, int position, View view) {
        // In deleting mode a tap only toggles that row's selection; otherwise the presenter
        // handles the tapped item.
        if (isInDeletingMode()) {
            toggleAdapterSelection(entity, position);
        } else {
            presenter.onInboxItemTap(entity);
        }
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_dalratra_trk_screen_inbox_list));
        // mTitle is set in onCreate, so the fallback category string is used only if this runs
        // before that.
        mAnalyticsController.trackEventViewList(mTitle != null ? mTitle : getString(R.string.com_dalratra_trk_category_inbox_list));
    }

    @Override
    public void showZeroInboxView() {
        mEmptyStateContainer.setVisibility(View.VISIBLE);
        mInboxList.setVisibility(View.GONE);
        enableTrashCanButton(false);
    }

    @Override
    public void showInboxList(List<InboxEntity> pushNotificationList) {
        mPushNotifications = pushNotificationList;
        // A new adapter is built on every call, so selection held by the old adapter is lost
        // unless mSelectedItems is set.
        NotificationsAdapter adapter = new NotificationsAdapter(pushNotificationList, themeSupplier);
        adapter.setOnNotificationClickListener(this);
        if(ObjectUtils.isNotNull(mSelectedItems)) {
            adapter.setSelectedItemsArray(mSelectedItems);
        }
        mInboxList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInboxList.setAdapter(adapter);
        mEmptyStateContainer.setVisibility(View.GONE);
        mInboxList.setVisibility(View.VISIBLE);
        enableTrashCanButton(true);
    }

    @Override
    public void onDeleteItemsClick() {
        // False when there is no adapter yet or no row is ticked.
        if (hasSelectedItems()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.delete_notifications_title)
                    .setMessage(R.string.delete_notifications_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on the positive button; Cancel just closes the dialog and
                            // keeps the selection.
                            performItemDeletion();
                        }
                    })
                    .create()
                    .show();
        } else {
            // When there are no selected items, reset mode. Silently fail.
            mToolbarDeletionUtils.resetDeletionMode();
        }
    }

    @Override
    public void onCancelItemDeletionClick() {
        // The adapter is null before the first showInboxList call.
        if (ObjectUtils.isNotNull(getAdapter())) {
            getAdapter().resetSelection();
        }
        setTitle();
    }

    @Override
    public boolean canDeleteItems() {
        // True only when an adapter exists and ListUtils.isValidList accepts the shown list;
        // otherwise a toast is shown.
        if (ObjectUtils.isNotNull(getAdapter()) && ListUtils.isValidList(mPushNotifications)) {
            return true;
        }
        Toast.makeText(getActivity(), R.string.there_are_no_items_to_delete, Toast.LENGTH_LONG).show();
        return false;
    }

    private void enableTrashCanButton(boolean enable) {
        if(trashCan != null) {
            trashCan.setVisible(enable);
        }
    }

    private void setTitle() {
        // Restores the title saved in onCreate, replacing the "N Selected" count.
        getActivity().setTitle(mTitle);
    }

    private boolean isInDeletingMode() {
        return mToolbarDeletionUtils.getCurrentStatus() == ToolbarDeletionUtils.STATUS_DELETING;
    }

    private NotificationsAdapter getAdapter() {
        // Returns null while no adapter has been set on the list.
        return (NotificationsAdapter) mInboxList.getAdapter();
    }

    private void performItemDeletion() {
        NotificationsAdapter adapter = getAdapter();
        // The selected entities must be read before clearSelection, which removes them from the
        // list and resets every flag.
        List<InboxEntity> pushNotifications = adapter.getSelectedItems();
        presenter.onBtnDeleteItemsTap(pushNotifications);
        // Without this, the rows passed to the presenter would stay on screen and their flags
        // would stay set.
        adapter.clearSelection();  // make sure to clear this one!
        mToolbarDeletionUtils.resetDeletionMode();
        setTitle();
    }

    private void toggleAdapterSelection(InboxEntity entity, int position) {
        NotificationsAdapter adapter = getAdapter();
        // Toggling notifies the row with a payload, so the adapter rebinds it with the flip
        // animation.
        adapter.toggleSelection(position);
        // With three rows ticked the title reads "3 Selected"; Locale.US keeps the number in ASCII
        // digits.
        int count = adapter.getSelectedItemsCount();
        ((InboxListActivity) getActivity()).getSupportActionBar().setTitle(String.format(Locale.US, "%d Selected", count));
    }

    private boolean hasSelectedItems() {
        NotificationsAdapter adapter = getAdapter();
        // A null adapter counts as no selection.
        return adapter != null && ListUtils.isValidList(adapter.getSelectedItems());
    }


    /**
     * Nothing adds to mArguments, so build always attaches an empty Bundle.
     */
    public static class Builder {

        private final Bundle mArguments = new Bundle();

        public InboxListFragment build() {
            InboxListFragment fragment = new InboxListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }

    }

}
