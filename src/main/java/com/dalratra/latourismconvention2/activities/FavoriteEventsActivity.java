/*
 * Shows the user's favourite events grouped under section headers in a list with swipeable rows.
 * onCreate injects dependencies, binds views, reads the page ids, looks up both pages, then builds
 * the list from the favourites under the filter page's children. The adapter reports taps and
 * unfavourites back through the EventClickListener methods, and an unfavourite removes the event
 * through FavoritesController. Swiping a row left slides it no further than the width of its
 * unfavourite button. Callers start it through Builder, which writes the same keys that
 * onSaveInstanceState reuses.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.FavoriteEventAdapter;
import com.dalratra.latourismconvention2.adapters.holders.EventHolder;
import com.dalratra.latourismconvention2.adapters.holders.EventSectionHeader;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.listeners.EventClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

public class FavoriteEventsActivity extends BaseActivity implements EventClickListener {

    /**
     * These keys name both the intent extras written by Builder and the entries in the saved-state
     * bundle.
     */
    private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    private static final String EXTRA_FILTER_PAGE_ID = "EXTRA_FILTER_PAGE_ID";

    public static final String TAG = FavoriteEventsActivity.class.getSimpleName();

    @BindView(R.id.favorite_events_recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    ThemeSupplier mThemeSupplier;

    @Inject
    PagesController pagesController;
    @Inject
    CustomEventsController eventsController;
    @Inject
    CustomAnalyticsController mAnalyticsController;
    @Inject
    FavoritesController mFavoritesController;

    private int mPageId;
    private int mFilterPageId;
    private CMSPage mCurrentFilterPage;
    private CMSPage mCurrentPage;
    /**
     * Built once in loadData and reused while it holds a valid list. It is not put in the saved
     * state, so a recreated activity builds it again.
     */
    private List<EventSectionHeader> eventSectionHeaders;
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_events);

        // Must run before loadArguments and loadData, which call the injected controllers.
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        setAppTheme(true, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);

        // Restoring first and reading the intent second means the intent's extras win over the
        // saved ids whenever an intent is present.
        restoreInstanceState(savedInstanceState);
        loadArguments(getIntent());
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_my_schedule));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(EXTRA_PAGE_ID, mPageId);
        outState.putInt(EXTRA_FILTER_PAGE_ID, mFilterPageId);
    }

    private void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPageId = savedInstanceState.getInt(EXTRA_PAGE_ID);
            mFilterPageId = savedInstanceState.getInt(EXTRA_FILTER_PAGE_ID);
        }
    }

    private void loadArguments(@Nullable Intent intent) {
        if (intent != null) {
            // A missing extra yields 0, which is passed to getPage like any other id. If getPage
            // returns null, loadData shows nothing.
            mPageId = intent.getIntExtra(EXTRA_PAGE_ID, 0);
            mFilterPageId = intent.getIntExtra(EXTRA_FILTER_PAGE_ID, 0);
            mCurrentFilterPage = pagesController.getPage(mFilterPageId);
            mCurrentPage = pagesController.getPage(mPageId);
        }
    }

    private void loadData() {
        // Both pages are required: the current page gives the title and the filter page gives the
        // children whose favourites are listed. Without either, the list gets no adapter.
        if (mCurrentPage == null || mCurrentFilterPage == null) return;

        getSupportActionBar().setTitle(mCurrentPage.getPageName());

        if (!ListUtils.isValidList(eventSectionHeaders)) {
            List<CMSPage> children = pagesController.getChildren(mCurrentFilterPage);
            eventSectionHeaders = eventsController.getFavoriteEventsByPages(children);
        }

        setAdapter(eventSectionHeaders);
    }

    private void setAdapter(List<EventSectionHeader> eventSectionHeaders) {
        FavoriteEventAdapter adapter = new FavoriteEventAdapter(this, eventSectionHeaders, this, mThemeSupplier);

        // Each call builds a new callback and helper and attaches them to the same RecyclerView.
        // The adapter receives the same helper so its rows can take part in the swipe.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        adapter.setItemTouchHelperExtension(mItemTouchHelper);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(Event event) {
        EventDetailActivity.Builder.newInstance(this)
                .setEvent(event)
                .buildAndStart();
    }

    @Override
    public void onEventFavorited(Event event) {
        // Do nothing
    }

    /**
     * Checks membership first, so remove is only called, and the log line only written, for an
     * event that is currently a favourite.
     */
    @Override
    public void onEventUnfavorited(Event event) {
        if (mFavoritesController.isFavorite(event)) {
            Log.d(TAG, "Event unfavorited: " + event.getTitle());
            mFavoritesController.remove(event);
        }
    }

    /**
     * Fills an intent for this activity. addPageId and addFilterPageId set the ids that onCreate
     * reads, and each falls back to 0 when omitted.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public Builder addPageId(int pageId) {
            mIntent.putExtra(EXTRA_PAGE_ID, pageId);
            return this;
        }

        public Builder addFilterPageId(int filterPageId) {
            mIntent.putExtra(EXTRA_FILTER_PAGE_ID, filterPageId);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, FavoriteEventsActivity.class);
        }
    }

    public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // No drag directions and only a START swipe, so rows cannot be reordered. Day headers
            // have no unfavourite action, so they do not swipe.
            return makeMovementFlags(0, viewHolder instanceof EventHolder ? ItemTouchHelper.START : 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * Moves only the row's inner itemLayout instead of the whole item view.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // The default drawing is used only for purely vertical movement. Any horizontal offset
            // is applied by hand below.
            if (dY != 0 && dX == 0) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            // Assumes an EventHolder; getMovementFlags gives other holders no swipe direction.
            EventHolder eventHolder = (EventHolder) viewHolder;

            float unfavoriteWidth = eventHolder.mUnfavorite.getWidth();

            // Swipe no further than the width of the unfavorite button
            if (dX < -unfavoriteWidth) {
                dX = -unfavoriteWidth;
            }

            eventHolder.itemLayout.setTranslationX(dX);
        }
    }

}
