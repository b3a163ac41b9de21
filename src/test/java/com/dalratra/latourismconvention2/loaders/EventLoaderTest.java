/*
 * Two checks on event queries given as rss links. The first opens the schedule from home's first
 * menu row, starts the event loader on the day fragment with a one-day range, and polls the main
 * looper until the list shows that day's events or ten seconds pass, since the query runs off the
 * main thread. The second stores an active event with no dates and queries with only a start date
 * through the controller.
 */
package com.dalratra.latourismconvention2.loaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolin.models.Event;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteEventRepository;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.EventsActivity;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.fragments.EventDayFragment;
import com.dalratra.latourismconvention2.loaders.callbacks.EventLoaderCallback;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The event loader started in the schedule's day fragment, its receiver, for a day page's rssLink:
 * the query runs in the background and the day's events reach the fragment's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EventLoaderTest {

    /**
     * Set inside each test; tearDown destroys it.
     */
    private Process mServer;

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void loaderDeliversTheEventsOfTheDaysLink() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        ((RecyclerView) home.findViewById(R.id.main_recyclerView_menu)).getChildAt(0).performClick();
        EventsActivity schedule = AppHost.openNext(home);
        // The day fragment in the pager container owns the loader and receives its results.
        EventDayFragment day = (EventDayFragment) schedule.getSupportFragmentManager()
                .findFragmentById(R.id.events_viewPager_container);

        Bundle args = new Bundle();
        // Both bounds fall on the same day, 00:00:00 to 23:59:59, so only that day's events match.
        args.putString(EventLoader.FILTER_ARGS, "events://?StartDate=2026-10-14T00:00:00&EndDate=2026-10-14T23:59:59");
        // The callback hands the loaded events to the day fragment, which fills the list read
        // below.
        day.getLoaderManager().initLoader(EventLoader.LOADER_ID, args, new EventLoaderCallback(day));

        RecyclerView list = schedule.findViewById(R.id.eventday_recyclerView_events);
        List<String> expected = Arrays.asList("Awards lunch", "Closing remarks");
        // Ten-second cap: the loop ends when the titles match or time runs out, and the assert
        // below then shows any mismatch.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!expected.equals(titles(list)) && System.currentTimeMillis() < deadline) {
            // Sleeping gives the background query time to finish; idling delivers its result and
            // redraws the list.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, titles(list));
    }

    @Test
    public void aLinkWithOneBoundListsEveryActiveEventThoseWithNoDateLast() throws Exception {
        mServer = AppHost.startServer();
        AppHost.startApp();
        OrmliteEventRepository events = new OrmliteEventRepository(
                new MobiModelsOrmliteDatabaseHelper(RuntimeEnvironment.getApplication()));
        // Built from JSON with no date fields, but Active is true, so it still counts.
        events.addElement(new Gson().fromJson("{\"EventID\":509,\"Title\":\"Food trucks\",\"Active\":true}", Event.class));

        // Only a start bound is given, so every active event is returned, the dated ones first.
        List<Event> found = new CustomEventsController(events).getEventsByQuery("events://?StartDate=2026-10-13T00:00:00");
        // Eight results, with the dateless food trucks event last at index 7.
        assertEquals(8, found.size());
        assertEquals("Registration and coffee", found.get(0).getTitle());
        assertEquals("Food trucks", found.get(7).getTitle());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            titles.add(((TextView) row.findViewById(R.id.item_event_title)).getText().toString());
        }
        return titles;
    }
}
