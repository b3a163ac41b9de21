/*
 * Checks the ordered analytics calls that the shadow records, first when home opens and then when
 * home's third menu row opens the speakers screen. The recorded list is static, so it is cleared
 * before each test and again between the two screens, and each assertion sees the calls of one
 * screen only. A push token is handed to a new push service before the app starts.
 */
package com.dalratra.latourismconvention2.controllers;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.ShadowFirebaseAnalytics;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.services.PushNotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * What two screens and their ads report through CustomAnalyticsController, as it reaches
 * FirebaseAnalytics through the app's own trackers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowFirebaseAnalytics.class)
public class CustomAnalyticsControllerTest {

    private Process mServer;

    @Before
    public void setUp() throws Exception {
        ShadowFirebaseAnalytics.CALLS.clear();
        mServer = AppHost.startServer();
        // The token goes to a freshly created service through onNewToken before startApp runs.
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token");
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void homeAndSpeakersReportTheirScreensAndAds() throws Exception {
        MainActivity home = AppHost.startApp();
        assertEquals(Arrays.asList("screen Home", "screen Welcome pop-up",
                "event view_item 901 Welcome pop-up Advertisement"), ShadowFirebaseAnalytics.CALLS);

        // Home's calls are dropped so the next assertion holds only what opening the speakers
        // screen reports.
        ShadowFirebaseAnalytics.CALLS.clear();
        ((RecyclerView) home.findViewById(R.id.main_recyclerView_menu)).getChildAt(2).performClick();
        AppHost.openNext(home);
        // Order matters: each screen is reported before its event, and the list event has null id
        // and name.
        assertEquals(Arrays.asList("screen Speakers", "event view_item_list null null Speakers",
                "screen Speakers banner", "event view_item 905 Speakers banner Advertisement",
                "screen Speakers pop-up", "event view_item 907 Speakers pop-up Advertisement"),
                ShadowFirebaseAnalytics.CALLS);
    }
}
