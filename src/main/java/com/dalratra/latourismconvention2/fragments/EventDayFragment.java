/*
 * Shows one day's events as a list with swipeable rows, under a header built from the parent
 * page's HTML. newInstance stores both pages as parcelable arguments, and onCreate reads them
 * after injection. onCreateView builds the adapter and attaches the swipe helper, and
 * onViewCreated fills the header and loads events directly from the events controller using the
 * page's RSS link. Tapping a row opens the detail screen only when the event has a description.
 * Favoriting goes through the favorites controller and shows an undo snackbar.
 */
package com.dalratra.latourismconvention2.fragments;

import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.EventDetailActivity;
import com.dalratra.latourismconvention2.adapters.EventAdapter;
import com.dalratra.latourismconvention2.adapters.holders.EventHolder;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.listeners.EventClickListener;
import com.dalratra.latourismconvention2.loaders.callbacks.BaseCallbackClone;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

public class EventDayFragment extends Fragment implements BaseCallbackClone.LoaderInterface<List<Event>>, EventClickListener {

    public static final String TAG = "EventDayFragment";
    /**
     * Argument keys are private, so newInstance is the only way shown here to fill them.
     */
    private static final String ARG_EVENT_PAGE = "ARG_EVENT_PAGE";
    private static final String ARG_EVENT_PARENT_PAGE = "ARG_EVENT_PARENT_PAGE";
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    @Inject
    ThemeSupplier mThemeSupplier;
    @Inject
    CustomEventsController mEventsController;
    @Inject
    FavoritesController mFavoritesController;
    @BindView(R.id.eventday_page_description)
    TextView mPageDescription;
    @BindView(R.id.eventday_recyclerView_events)
    RecyclerView mRecyclerView;
    private CMSPage eventPage;
    private CMSPage eventParentPage;
    private EventAdapter adapter;

    public static EventDayFragment newInstance(CMSPage eventPage, CMSPage parentPage) {
        EventDayFragment fragment = new EventDayFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_EVENT_PAGE, eventPage);
        arguments.putParcelable(ARG_EVENT_PARENT_PAGE, parentPage);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else because onCreateView needs mThemeSupplier and
        // onViewCreated needs mEventsController.
        InjectorUtil.getInjector(this).inject(this);
        // Without arguments both pages stay null, and setHeader and requestEvents then dereference
        // them, so the fragment must be created through newInstance.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eventday, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);


        // The adapter exists only from this point on, so onLoadedMoreData and updateAdapter depend
        // on onCreateView having run.
        adapter = new EventAdapter(mThemeSupplier);
        adapter.setOnEventClickListener(this);


        // The same helper instance is attached to the RecyclerView and also handed to the adapter.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        adapter.setItemTouchHelperExtension(mItemTouchHelper);

        mRecyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound header view and the adapter both exist here.
        setHeader();
        requestEvents();
    }

    /**
     * A list that ListUtils accepts replaces the adapter's contents through setEvents; any other
     * input goes to showEmptyState and leaves the current rows as they are.
     */
    @Override
    public void onLoadedMoreData(List<Event> data) {
        if (ListUtils.isValidList(data)) {
            Log.d(TAG, "onLoadedData() called with: data = [" + data.size() + "]");
            updateAdapter(data);
        } else {
            showEmptyState();
        }

    }

    @Override
    public void onEventFavorited(final Event event) {
        // The event is added only if it is not already a favorite, which keeps duplicates out. The
        // snackbar shows either way, and undo removes the event only if this call added it.
        final boolean added = !mFavoritesController.isFavorite(event);
        if (added) {
            Log.d(TAG, "Event favorited: " + event.getTitle());
            mFavoritesController.add(event);
        }

        Snackbar.make(mRecyclerView, R.string.event_favorited, Snackbar.LENGTH_SHORT).
                setAction(R.string.action_undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (added) {
                            mFavoritesController.remove(event);
                        }
                    }
                }).show();
    }

    @Override
    public void onEventUnfavorited(Event event) {

    }

    /**
     * Events whose description fails StringUtils' check do nothing when tapped.
     */
    @Override
    public void onClick(Event event) {
        if (StringUtils.isValidString(event.getDescription())) {
            EventDetailActivity.Builder.newInstance(getActivity())
                    .setEvent(event)
                    .buildAndStart();
        }
    }

    private void setHeader() {
        String pageDescription = eventParentPage.getPageData();
        if (StringUtils.isValidString(pageDescription)) {
            // On API 24 and up the two-argument fromHtml with compact mode is used; older versions
            // only have the one-argument form. If the page data fails the string check, the header
            // keeps its layout text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mPageDescription.setText(Html.fromHtml(pageDescription, Html.FROM_HTML_MODE_COMPACT));
            } else {
                mPageDescription.setText(Html.fromHtml(pageDescription));
            }

        }
    }

    private void requestEvents() {
        // The controller's result goes straight to the adapter, with no validity check and no
        // empty-state branch as in onLoadedMoreData.
        updateAdapter(mEventsController.getEventsByQuery(eventPage.getRssLink()));
    }

    private void loadArguments() {
        if (getArguments() != null) {
            eventPage = getArguments().getParcelable(ARG_EVENT_PAGE);
            eventParentPage = getArguments().getParcelable(ARG_EVENT_PARENT_PAGE);
        }
    }

    private void updateAdapter(List<Event> data) {
        this.adapter.setEvents(data);
    }

    private void showEmptyState() {
    }


    /**
     * Makes rows swipe-only: no drag-to-reorder, and swiping reveals at most the favorite button's
     * width.
     */
    public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag flags of 0 disable dragging, and START is the only swipe direction, which is
            // leftward in left-to-right layouts.
            return makeMovementFlags(0, ItemTouchHelper.START);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float
                dY, int actionState, boolean isCurrentlyActive) {

            // The default drawing runs only for purely vertical movement. Horizontal offset is
            // applied by hand below instead, so the row's root view is not moved by the base
            // class.
            if (dY != 0 && dX == 0) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            // The cast assumes every holder in this RecyclerView is an EventHolder.
            EventHolder eventHolder = (EventHolder) viewHolder;

            // Limit the swipe to the width of the favorite button
            if (dX < -eventHolder.mFavorite.getWidth()) {
                // Example: with a 120 px wide favorite button, dX of -300 becomes -120, while dX
                // of -50 is kept as is.
                dX = -eventHolder.mFavorite.getWidth();
            }

            // Only itemLayout is translated, not the holder's root view.
            eventHolder.itemLayout.setTranslationX(dX);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Returning false means rows are never reordered.
            return false;
        }
    }
}
