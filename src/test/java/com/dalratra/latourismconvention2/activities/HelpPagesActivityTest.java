/*
 * setUp starts the server, reads the content base URL and gives the push service a first token. It
 * then opens the fifth home menu entry, checked to read HELP, and keeps the help activity and its
 * list. The first test taps each of the three pages in turn and checks where each leads: an in-app
 * viewer loaded from HTML, an external ACTION_VIEW intent, or the help detail screen. The other
 * two tests share sendUseful and differ only in the client credentials set beforehand.
 */
package com.dalratra.latourismconvention2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnolin.android.core.controllers.CoreSDK;
import com.calnolin.android.reviewssdk.models.PageFeedback;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.services.PushNotificationService;
import com.dalratra.latourismconvention2.services.ReviewsIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Help from the home menu, against the replacement server: the three routes of a help page, the
 * image viewer, and the "was this useful" feedback that goes through ReviewsIntentService to the
 * reviews server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HelpPagesActivityTest {

    private Process mServer;
    private String mBase;
    private HelpPagesActivity mHelp;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        // Base that the expected image and page URLs are built from.
        mBase = System.getProperty("calnolin.content.url");
        // The push service is created on its own and given a token before the app starts.
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token");
        MainActivity home = AppHost.startApp();
        RecyclerView menu = home.findViewById(R.id.main_recyclerView_menu);
        // The label is checked before the click, so a reordered menu fails here rather than
        // opening another screen.
        assertEquals("HELP", ((TextView) menu.getChildAt(4).findViewById(R.id.main_menu_text)).getText());
        menu.getChildAt(4).performClick();
        mHelp = AppHost.openNext(home);
        mList = mHelp.findViewById(R.id.helpitems_recyclerView);
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void pagesOpenTheImageViewerTheBrowserOrTheDetail() throws Exception {
        assertEquals("Help", mHelp.getSupportActionBar().getTitle());
        assertEquals(3, mList.getAdapter().getItemCount());
        assertEquals("Venue floor plan", ((TextView) mList.getChildAt(0).findViewById(R.id.item_page_name)).getText());

        mList.getChildAt(0).performClick();
        BrowserActivity viewer = AppHost.openNext(mHelp);
        assertEquals("Venue floor plan", viewer.getSupportActionBar().getTitle());
        // The viewer loads HTML data rather than a URL, so the image is looked for as an img src
        // built from the base.
        String html = shadowOf((WebView) viewer.findViewById(R.id.browser_web_view)).getLastLoadData().data;
        assertTrue(html, html.contains("src=\"" + mBase + "/images/floor_plan.png\""));

        mList.getChildAt(1).performClick();
        // An external page starts an ACTION_VIEW intent for another app, so there is no activity
        // to open here.
        Intent web = shadowOf(mHelp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(mBase + "/pages/convention.html", web.getDataString());

        mList.getChildAt(2).performClick();
        HelpPageDetailActivity detail = AppHost.openNext(mHelp);
        // The action bar stays "Help", and the page's name goes to its own title view.
        assertEquals("Help", detail.getSupportActionBar().getTitle());
        assertEquals("Wi-Fi and charging", ((TextView) detail.findViewById(R.id.activity_help_title)).getText());
        assertEquals("Network Convention-Guest, no password. Charging stations are in the main lobby.",
                ((TextView) detail.findViewById(R.id.activity_help_content)).getText().toString().trim());

        // Tapping Up finishes the help list.
        shadowOf(mHelp).clickMenuItem(android.R.id.home);
        assertTrue(mHelp.isFinishing());
    }

    @Test
    public void usefulReachesTheReviewsServerAndTurnsTheButtonsOff() throws Exception {
        List<Intent> results = sendUseful();

        assertEquals(1, results.size());
        assertTrue(results.get(0).getBooleanExtra(ReviewsIntentService.BROADCAST_EXTRA_SUCCESS, false));
        PageFeedback feedback = (PageFeedback) results.get(0).getSerializableExtra(ReviewsIntentService.BROADCAST_EXTRA_PAGE_FEEDBACK);
        // 1 is the id of the feedback record the reviews server returns.
        assertEquals(1, feedback.getId());
    }

    @Test
    public void feedbackTheServerRefusesEndsInTheFailureBroadcast() throws Exception {
        // A wrong secret for client 1548 makes the reviews server refuse the request, so the
        // service broadcasts a failure.
        CoreSDK.getInstance(mHelp).setCredentials(1548, "not-the-secret");

        List<Intent> results = sendUseful();

        assertEquals(1, results.size());
        assertFalse(results.get(0).getBooleanExtra(ReviewsIntentService.BROADCAST_EXTRA_SUCCESS, false));
        // A refused request carries no feedback object, only an error message.
        assertNull(results.get(0).getSerializableExtra(ReviewsIntentService.BROADCAST_EXTRA_PAGE_FEEDBACK));
        String error = results.get(0).getStringExtra(ReviewsIntentService.BROADCAST_EXTRA_ERROR_MESSAGE);
        assertTrue(error, error.contains("Invalid client credentials"));
    }

    /** Opens the page without a link, taps "useful" and runs the service it starts. */
    private List<Intent> sendUseful() throws Exception {
        mList.getChildAt(2).performClick();
        HelpPageDetailActivity detail = AppHost.openNext(mHelp);
        final List<Intent> results = new ArrayList<>();
        // Registered on the detail's LocalBroadcastManager before the tap, so the result broadcast
        // sent while the services run reaches results.
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(ReviewsIntentService.BROADCAST_ACTION_ADD_PAGE_FEEDBACK));

        detail.findViewById(R.id.btn_help_page_useful).performClick();
        // results is filled during this call, by the broadcast from the service the tap started.
        // Callers read it as soon as this method returns.
        AppHost.runStartedServices();

        // Both buttons turn off and the success box shows in both tests, including the one the
        // server refuses, since both go through these same checks.
        assertFalse(detail.findViewById(R.id.btn_help_page_useful).isEnabled());
        assertFalse(detail.findViewById(R.id.btn_help_page_not_useful).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.help_success_container).getVisibility());
        return results;
    }
}
