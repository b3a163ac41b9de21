/*
 * Runs the app start against an in-process MockWebServer instead of a server process. The
 * dispatcher answers the page query with PAGES, other /json.aspx queries with an empty array, and
 * the token and messages endpoints with one token and one message. Every other path gets an empty
 * channel list. setUp points both URL properties at this server before startApp. The tests then
 * read the home screen: the menu, the header gradient built from two colour pages, the unread
 * badge, and the screen each menu entry starts.
 */
package com.dalratra.latourismconvention2.activities;

import static com.calnolin.android.messagessdk.modules.MessagesGraph.message;
import static com.calnolin.android.messagessdk.modules.MessagesGraph.token;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start through the app's own graph: splash, the sync service against a local server, the
 * finish broadcast, then the home screen built from the synced pages, and where its menu leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SplashActivityTest {

    /**
     * Pages 1 to 3 have parent 0 and carry the home and colour settings. Pages 10 to 15 have
     * parent 1 and are the six menu entries, ordered by SortOrder 1 to 6. The Fifth caption has no
     * leading #, yet the header still reads it as #F39C12.
     */
    private static final String PAGES = "["
            + page(1, 0, "Home", "home://", 0, "") + ","
            + page(2, 0, "Primary", "primarycolor://", 0, ",\"ImageCaption\":\"#1B4F72\"") + ","
            + page(3, 0, "Fifth", "fifthcolor://", 0, ",\"ImageCaption\":\"F39C12\"") + ","
            + page(10, 1, "Schedule", "events://?favorites=false", 1, "") + ","
            + page(11, 1, "My Schedule", "favorites://", 2, "") + ","
            + page(12, 1, "Speakers", "contacts://", 3, "") + ","
            + page(13, 1, "City Map", "cityMap://", 4, "") + ","
            + page(14, 1, "Help", "help://", 5, "") + ","
            + page(15, 1, "Website", "https://convention.example/", 6, "") + "]";

    private final MockWebServer mServer = new MockWebServer();
    private MainActivity mHome;

    /**
     * Builds one page as JSON. extra is pasted in before the closing brace, so it must be empty or
     * start with a comma.
     */
    private static String page(int id, int parent, String name, String link, int order, String extra) {
        return "{\"PageID\":" + id + ",\"ParentPageID\":" + parent + ",\"PageName\":\"" + name
                + "\",\"rssLink\":\"" + link + "\",\"SortOrder\":" + order + ",\"active\":true" + extra + "}";
    }

    @Before
    public void setUp() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Checked first, so a path that also fits a later branch still gets PAGES.
                if (path.contains("fn=pageNoData&DomainId=2185")) {
                    return new MockResponse().setBody(PAGES);
                } else if (path.startsWith("/json.aspx")) {
                    return new MockResponse().setBody("[]");
                } else if (path.endsWith("/api/v1/token")) {
                    // Token valid for one hour from now (3 600 000 ms).
                    return new MockResponse().setBody(token("t", System.currentTimeMillis() + 3600_000));
                } else if (path.endsWith("/applications/1548/messages")) {
                    // One message for application 1548 gives the badge count of 1.
                    return new MockResponse().setBody("[" + message(7, 1000) + "]");
                }
                // Fallback for every other path.
                return new MockResponse().setBody("{\"Channels\":[]}");
            }
        });
        mServer.start();
        // url("/") gives the base with a trailing slash, so the messages URL becomes base +
        // "messages/".
        String base = mServer.url("/").toString();
        System.setProperty("calnolin.content.url", base);
        System.setProperty("calnolin.messages.url", base + "messages/");

        // Started after both properties are set, so the sync reaches this server.
        mHome = AppHost.startApp();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void homeShowsTheSyncedMenuColoursAndUnreadBadge() {
        RecyclerView menu = mHome.findViewById(R.id.main_recyclerView_menu);
        // Six entries: the pages with parent 1. The parent-0 pages do not appear in the menu.
        assertEquals(6, menu.getAdapter().getItemCount());
        // Labels are expected in upper case, e.g. "Schedule" shows as SCHEDULE.
        assertEquals("SCHEDULE", ((TextView) menu.getChildAt(0).findViewById(R.id.main_menu_text)).getText());
        assertEquals("WEBSITE", ((TextView) menu.getChildAt(5).findViewById(R.id.main_menu_text)).getText());

        GradientDrawable header = (GradientDrawable) mHome.findViewById(R.id.home_header_container).getBackground();
        // The gradient runs from the Primary caption to the Fifth caption, in that order.
        assertArrayEquals(new int[]{Color.parseColor("#1B4F72"), Color.parseColor("#F39C12")}, header.getColors());

        TextView badge = mHome.findViewById(R.id.home_badge_count);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void menuLinksAndBadgeOpenTheirScreens() {
        RecyclerView menu = mHome.findViewById(R.id.main_recyclerView_menu);
        // Children 0 to 4 in SortOrder. City Map and Help both open HelpPagesActivity.
        Class<?>[] screens = {EventsActivity.class, FavoriteEventsActivity.class, ContactsActivity.class,
                HelpPagesActivity.class, HelpPagesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads the one
            // its own click started.
            Intent started = shadowOf(mHome).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // The https link opens outside the app through ACTION_VIEW.
        menu.getChildAt(5).performClick();
        Intent browser = shadowOf(mHome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://convention.example/", browser.getDataString());

        mHome.findViewById(R.id.home_badge).performClick();
        // Tapping the badge opens the message inbox.
        assertEquals(InboxListActivity.class.getName(), shadowOf(mHome).getNextStartedActivity().getComponent().getClassName());
    }
}
