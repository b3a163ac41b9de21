/*
 * Opens the inbox from the home badge, runs the services it started, then opens the second row and
 * runs services again, so every test starts on a message's detail screen with the inbox list
 * behind it. mList is kept so the tests can check, in that list, what the detail screen did to the
 * message.
 */
package com.dalratra.latourismconvention2.inboxdetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A message opened from the inbox list: shown, marked read, its action and its delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InboxDetailActivityTest {

    private Process mServer;
    private InboxListActivity mInbox;
    /**
     * The inbox list's rows, read after the detail screen acts.
     */
    private RecyclerView mList;
    private InboxDetailActivity mDetail;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        home.findViewById(R.id.home_badge).performClick();
        mInbox = AppHost.openNext(home);
        // The services the inbox started run before any row is read or clicked.
        AppHost.runStartedServices();
        mList = mInbox.findViewById(R.id.inbox_list_items);
        // "Keynote moved", which has an action.
        mList.getChildAt(1).performClick();
        mDetail = AppHost.openNext(mInbox);
        // Services started by opening the message run here, before any test checks the read state.
        AppHost.runStartedServices();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void openingShowsAndMarksReadAndTheActionOpensItsUrl() {
        assertEquals("Keynote moved", ((TextView) mDetail.findViewById(R.id.inbox_detail_title)).getText().toString());
        assertTrue(((TextView) mDetail.findViewById(R.id.inbox_detail_description)).getText().toString()
                .startsWith("The opening keynote now starts at 10:30"));

        mDetail.findViewById(R.id.inbox_detail_primary_action).performClick();
        Intent browser = shadowOf(mDetail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The action opens the message's URL through ACTION_VIEW, not through the app's browser
        // screen.
        assertEquals("https://www.example.com/schedule", browser.getDataString());

        mDetail.onBackPressed();
        // Idling lets the list redraw after going back, before the dots are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The opened row's dot is gone; row 0, never opened, keeps it.
        assertEquals(View.GONE, mList.getChildAt(1).findViewById(R.id.inbox_item_circle).getVisibility());
        assertEquals(View.VISIBLE, mList.getChildAt(0).findViewById(R.id.inbox_item_circle).getVisibility());
    }

    @Test
    public void deleteFromTheMenuRemovesTheMessage() throws Exception {
        shadowOf(mDetail).clickMenuItem(R.id.menuInboxDetail_delete);
        // Deleting finishes the detail screen.
        assertTrue(mDetail.isFinishing());
        AppHost.runStartedServices();
        // Three rows before the delete; removing the opened row 1 moves the welcome message from
        // index 2 to index 1.
        assertEquals(2, mList.getChildCount());
        assertEquals("Welcome to the convention",
                ((TextView) mList.getChildAt(1).findViewById(R.id.notificationRowLayout_title)).getText().toString());
    }
}
