/*
 * A single end-to-end test. It opens the schedule from the home menu and favourites the first
 * event of the first and second day tabs, using EventsActivityTest's swipe helpers. It then opens
 * the second menu entry from the same MainActivity, so My Schedule reads the favourites stored in
 * that same session. It checks the grouped list, a tap to the detail, and a swipe to unfavourite.
 * rows here differs from EventsActivityTest's: each row is either a day header or an event, told
 * apart by whether a header view is found.
 */
package com.dalratra.latourismconvention2.activities;

import static com.dalratra.latourismconvention2.activities.EventsActivityTest.favoriteIds;
import static com.dalratra.latourismconvention2.activities.EventsActivityTest.idle;
import static com.dalratra.latourismconvention2.activities.EventsActivityTest.swipeOpen;
import static com.dalratra.latourismconvention2.activities.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * My schedule opened from the home menu after favouriting two events of two days in the schedule:
 * the favourites under their day, a tap to the detail, a swipe to unfavourite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavoriteEventsActivityTest {

    /**
     * Set by the test itself and destroyed in tearDown.
     */
    private Process mServer;

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void myScheduleGroupsFavouritesByDayAndSwipeUnfavourites() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        RecyclerView menu = home.findViewById(R.id.main_recyclerView_menu);
        menu.getChildAt(0).performClick();
        EventsActivity schedule = AppHost.openNext(home);
        RecyclerView day = schedule.findViewById(R.id.eventday_recyclerView_events);
        // First event of day one: Registration and coffee.
        swipeOpen(day, 0, R.id.item_event_tap_to_fav).performClick();
        ((TabLayout) schedule.findViewById(R.id.events_viewPager_tabs)).getTabAt(1).select();
        idle();
        // Looked up again after the tab change, since the second day's list is a different view.
        day = schedule.findViewById(R.id.eventday_recyclerView_events);
        // First event of the second day: Workshop: digital marketing, which the final check
        // expects to be id 504.
        swipeOpen(day, 0, R.id.item_event_tap_to_fav).performClick();
        idle();

        // The same home menu is reused. Its child 1 starts My Schedule.
        menu.getChildAt(1).performClick();
        FavoriteEventsActivity mySchedule = AppHost.openNext(home);
        assertEquals("My Schedule", mySchedule.getSupportActionBar().getTitle());
        RecyclerView list = mySchedule.findViewById(R.id.favorite_events_recyclerView);
        // Each day's header comes before its favourites, with Mon 12 before Tue 13.
        assertEquals(Arrays.asList("Mon 12", "Registration and coffee", "Tue 13", "Workshop: digital marketing"),
                rows(list));

        // Index 1 is the first event row, just below the Mon 12 header.
        list.getChildAt(1).findViewById(R.id.item_event_container).performClick();
        EventDetailActivity detail = AppHost.openNext(mySchedule);
        assertEquals("Registration and coffee", detail.getSupportActionBar().getTitle());
        // Fallback text for an event that has no description.
        assertEquals("No description available.", text(detail.findViewById(R.id.activity_event_content)));

        // A day header does not swipe; an event row opens on its unfavourite action.
        EventsActivityTest.swipe(list, 0);
        // The header's translation stays 0, so it does not take the swipe.
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0f);
        // On this screen an event row uncovers the unfavourite action rather than the favourite
        // one.
        swipeOpen(list, 1, R.id.item_event_tap_to_delete_fav).performClick();
        idle();
        // Removing the only Mon 12 event drops its header as well.
        assertEquals(Arrays.asList("Tue 13", "Workshop: digital marketing"), rows(list));
        assertEquals(Collections.singletonList("504"), favoriteIds());
    }

    /** Each row's header or event title. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Null for an event row, which has no header view, so its title is read instead.
            View header = row.findViewById(R.id.item_favorite_section_header);
            rows.add(text(header != null ? header : row.findViewById(R.id.item_event_title)));
        }
        return rows;
    }
}
