/*
 * Drives the schedule screen through Robolectric. setUp starts a server process and the app,
 * clicks the first home menu entry and keeps the activity it opens. Each test then reads or
 * touches the first day's event list. Rows are read back as hour plus title, favourites are read
 * from FavoritesController and sorted, and swipes are built from touch events while the main
 * looper moves forward one 16 ms frame at a time. FavoriteEventsActivityTest imports these static
 * helpers, so changing them changes both classes.
 */
package com.dalratra.latourismconvention2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calnolin.models.Event;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.adapters.EventAdapter;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.FavoritesController;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The schedule opened from the home menu, from the replacement server's synced events: a tab per
 * day page, that day's events, and the favourite a swipe reveals with its Undo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EventsActivityTest {

    /**
     * Started in setUp and destroyed in tearDown, so each test gets its own server process.
     */
    private Process mServer;
    private EventsActivity mSchedule;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        RecyclerView menu = home.findViewById(R.id.main_recyclerView_menu);
        // Child 0 of the home menu starts EventsActivity, as SplashActivityTest checks. openNext
        // hands back the activity this click started.
        menu.getChildAt(0).performClick();
        mSchedule = AppHost.openNext(home);
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void scheduleShowsATabPerDayWithThatDaysActiveEvents() {
        assertEquals("Schedule", mSchedule.getSupportActionBar().getTitle());
        TabLayout tabs = mSchedule.findViewById(R.id.events_viewPager_tabs);
        // One tab per day. Index 2 is the third day.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Wed 14", tabs.getTabAt(2).getText());
        assertEquals("Three days of sessions, workshops and receptions at the Convention Center.",
                text(mSchedule.findViewById(R.id.eventday_page_description)).trim());
        // rows reads only attached children, so the whole day must fit the 640dp-high screen set
        // in @Config, or the list comes back cut short.
        assertEquals(Arrays.asList("08:00 AM Registration and coffee", "09:30 AM Opening keynote",
                "06:00 PM Welcome reception"), rows(dayList()));

        // The cancelled (inactive) tour of that day is left out.
        tabs.getTabAt(1).select();
        // Selecting a tab changes the pager page. Idling lets the new page and its list lay out
        // before dayList reads them.
        idle();
        assertEquals(Arrays.asList("10:00 AM Workshop: digital marketing", "02:00 PM Panel: festivals and events"),
                rows(dayList()));
    }

    @Test
    public void swipeRevealsFavouriteAndUndoTakesItBack() {
        RecyclerView list = dayList();
        // Row 1 is the 09:30 keynote, whose id the favourite check below expects to be 502.
        View favorite = swipeOpen(list, 1, R.id.item_event_tap_to_fav);
        favorite.performClick();
        idle();
        // After the tap the row's container slides back to translation 0, so the swipe is closed
        // again.
        assertEquals(0f, list.getChildAt(1).findViewById(R.id.item_event_container).getTranslationX(), 0f);
        assertEquals(Collections.singletonList("502"), favoriteIds());

        View bar = mSchedule.findViewById(R.id.snackbar_text);
        assertEquals("Added to My schedule", text(bar));
        mSchedule.findViewById(R.id.snackbar_action).performClick();
        // Undo removes the favourite the tap just added, leaving no ids at all.
        assertEquals(Collections.emptyList(), favoriteIds());
    }

    @Test
    public void undoKeepsAnEventThatWasAlreadyAFavourite() {
        RecyclerView list = dayList();
        // Row 2 is the 06:00 PM reception, id 503.
        swipeOpen(list, 2, R.id.item_event_tap_to_fav).performClick();
        // The first snackbar times out before the second favourite.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The same event is favourited a second time. The id list below still holds a single
        // entry.
        swipeOpen(list, 2, R.id.item_event_tap_to_fav).performClick();
        idle();
        mSchedule.findViewById(R.id.snackbar_action).performClick();
        // Undoing the second add leaves 503 stored, because the event was already a favourite
        // before that add.
        assertEquals(Collections.singletonList("503"), favoriteIds());
    }

    @Test
    public void tapOpensTheDetailOfAnEventWithADescription() throws Exception {
        RecyclerView list = dayList();
        list.getChildAt(0).findViewById(R.id.item_event_container).performClick();
        // Tapping row 0 starts no activity, unlike row 1 below.
        assertNull(shadowOf(mSchedule).getNextStartedActivity());

        list.getChildAt(1).findViewById(R.id.item_event_container).performClick();
        EventDetailActivity detail = AppHost.openNext(mSchedule);
        assertEquals("Opening keynote", detail.getSupportActionBar().getTitle());
        assertEquals("Welcome address and the year ahead in regional tourism.",
                text(detail.findViewById(R.id.activity_event_content)).trim());
    }

    @Test
    public void aRowReboundToAnEventWithNoPlaceShowsNone() {
        RecyclerView list = dayList();
        // The JSON holds only id, title, start date, start time and the active flag. The compact
        // "10:30AM" is expected back as "10:30 AM".
        Event coffee = new Gson().fromJson("{\"EventID\":509,\"Title\":\"Coffee break\","
                + "\"StartDate\":\"2026-10-12T00:00:00\",\"StartTime\":\"10:30AM\",\"Active\":true}", Event.class);
        ((EventAdapter) list.getAdapter()).setEvents(new ArrayList<>(Collections.singletonList(coffee)));
        // Idle so the new adapter data is bound to the visible row before it is read.
        idle();
        assertEquals(Collections.singletonList("10:30 AM Coffee break"), rows(list));
        // An empty description shows the rebound row keeps no text from the event it showed
        // before.
        assertEquals("", text(list.getChildAt(0).findViewById(R.id.item_event_description)));
    }

    /**
     * Looked up on each call rather than cached, because the list that is shown can change with
     * the selected tab.
     */
    private RecyclerView dayList() {
        return mSchedule.findViewById(R.id.eventday_recyclerView_events);
    }

    static List<String> favoriteIds() {
        // A fresh controller on the application context reads the stored ids. Sorting gives a
        // fixed order for equality checks.
        List<String> ids = new FavoritesController(RuntimeEnvironment.getApplication()).getEventsIds();
        Collections.sort(ids);
        return ids;
    }

    static void idle() {
        // Runs the tasks that are due now on the paused main looper, without moving its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view) {
        // The cast is unchecked, so the id must name a TextView or a ClassCastException is thrown.
        return ((TextView) view).getText().toString();
    }

    /** Each event row as "hour title". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only children attached right now are read, in screen order, not every item the adapter
        // holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row.findViewById(R.id.item_event_hour)) + " " + text(row.findViewById(R.id.item_event_title)));
        }
        return rows;
    }

    /** Swipes the row and returns the action it uncovered, checked to be open by its width. */
    static View swipeOpen(RecyclerView list, int row, int actionId) {
        swipe(list, row);
        View child = list.getChildAt(row);
        View action = child.findViewById(actionId);
        // A zero width would mean the action was never laid out, so the row could not be counted
        // as open.
        assertTrue(action.getWidth() > 0);
        // Open means the container is shifted left by exactly the action's width. For example, a
        // 120px action gives a translation of -120.
        assertEquals(-action.getWidth(), child.findViewById(R.id.item_event_container).getTranslationX(), 0f);
        return action;
    }

    /** Swipes the row toward start with the finger, as a user does, drawing the list as the screen would. */
    static void swipe(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Vertical centre of the row. For example, top 200 and height 96 give y = 248.
        float y = child.getTop() + child.getHeight() / 2f;
        // Starts 20px inside the right edge, so the leftward drag has room.
        float x = list.getWidth() - 20;
        // Each event time is counted from this start, so the moves read as one gesture.
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20px, 16 ms apart, carry the finger 200px left over 160 ms. The clock moves
        // one frame before each move, so event times and the looper stay in step.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
            list.draw(new Canvas());
        }
        // Lifts at 176 ms, at x - 200, the position of the last move.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x - 200, y, 0));
        // Thirty more frames (480 ms) let the row finish settling after release, before the caller
        // reads its translation.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.draw(new Canvas());
        }
    }
}
