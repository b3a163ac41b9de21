/*
 * Checks the pop-up ad dialog on the home, schedule and inbox screens, with the app started by
 * AppHost against the replacement server. Each test finds the dialog fragment by
 * AdSingleFragment.TAG and checks its impression event, image size, link intent and close action.
 * The tests then drive the activity lifecycle through the Robolectric controller, read by
 * reflection from the activity's shadow. This shows the pop-up stays away once the user returns to
 * the screen.
 */
package com.dalratra.ads.single.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The pop-up ads against the replacement server's ads: home's pop-up for screen 31354 (an
 * inactive ad ordered ahead of it), the schedule's full-screen one, the inbox's, and a screen with
 * none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowFirebaseAnalytics.class)
public class AdSingleFragmentTest {

    private Process mServer;
    private MainActivity mHome;

    @Before
    public void setUp() throws Exception {
        // Cleared before startup rather than after, so the home pop-up's impression logged during
        // startApp stays in the record for the first test.
        ShadowFirebaseAnalytics.CALLS.clear();
        mServer = AppHost.startServer();
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token");
        mHome = AppHost.startApp();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void homeShowsItsPopUpOnceTheImageOpensTheLinkAndCloseDismissesIt() throws Exception {
        AdSingleFragment popUp = popUp(mHome);
        assertTrue(popUp.getDialog().isShowing());
        assertTrue(ShadowFirebaseAnalytics.CALLS.contains("event view_item 901 Welcome pop-up Advertisement"));
        // Home's pop-up image is 420 high on the 360x640 screen set in @Config.
        assertEquals(420, popUp.mImage.getLayoutParams().height);

        // The image opens the ad's link, resolved against the content URL, in a VIEW intent.
        popUp.mImage.performClick();
        Intent web = shadowOf(mHome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(System.getProperty("calnolin.content.url") + "/pages/convention.html", web.getDataString());

        popUp.mCloseAction.performClick();
        // The fragment is removed from its manager only once the looper runs, so the null check
        // must come after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popUp(mHome));

        // leave home and come back
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(mHome), "controller");
        // Stop and restart home as when leaving and coming back; its pop-up must not return.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popUp(mHome));
    }

    @Test
    public void scheduleAndInboxShowTheirPopUpTheFirstTimeAndNotAgainAfterADetail() throws Exception {
        FragmentActivity schedule = open(0);
        AdSingleFragment popUp = popUp(schedule);
        assertTrue(popUp.getDialog().isShowing());
        assertTrue(ShadowFirebaseAnalytics.CALLS.contains("event view_item 902 Schedule sponsor Advertisement"));
        // The schedule's pop-up image fills the whole 360x640 screen, unlike home's.
        assertEquals(640, popUp.mImage.getLayoutParams().height);
        assertEquals(360, popUp.mImage.getLayoutParams().width);
        RecyclerView events = schedule.findViewById(R.id.eventday_recyclerView_events);
        // Row 1 of the schedule's events list leads to an event detail.
        closeOpenADetailAndComeBack(schedule, events.getChildAt(1).findViewById(R.id.item_event_container));

        // The schedule opened again from the menu shows no pop-up, since it was shown once
        // already.
        assertNull(popUp(open(0)));
        mHome.findViewById(R.id.home_badge).performClick();
        FragmentActivity inbox = AppHost.openNext(mHome);
        // The services the inbox started are run before its pop-up is checked.
        AppHost.runStartedServices();
        assertTrue(popUp(inbox).getDialog().isShowing());
        RecyclerView messages = inbox.findViewById(R.id.inbox_list_items);
        closeOpenADetailAndComeBack(inbox, messages.getChildAt(1));
    }

    @Test
    public void aScreenWithNoPopUpAdDismissesTheDialog() {
        // No pop-up ad exists for screen 31370, so once the looper runs the dialog dismisses
        // itself and nothing stays under its tag.
        new AdSingleFragment.Builder().addScreenId(31370).build().show(mHome.getSupportFragmentManager(), "none");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mHome.getSupportFragmentManager().findFragmentByTag("none"));
    }

    /** Closes the screen's pop-up, opens the detail the row leads to and comes back, as Android does. */
    private static void closeOpenADetailAndComeBack(FragmentActivity screen, View row) throws Exception {
        // Closes the pop-up, taps the row, then finishes the detail it opened so the screen comes
        // back.
        popUp(screen).mCloseAction.performClick();
        row.performClick();
        AppHost.openNext(screen).finish();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        // Runs the screen from restart through postResume, as on return from the detail; idle lets
        // anything it posts show before the null check.
        controller.pause().stop().restart().start().resume().postResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popUp(screen));
    }

    /** Taps the home menu entry at the position and opens the screen it starts. */
    private FragmentActivity open(int position) throws Exception {
        RecyclerView menu = mHome.findViewById(R.id.main_recyclerView_menu);
        menu.getChildAt(position).performClick();
        return AppHost.openNext(mHome);
    }

    private static AdSingleFragment popUp(FragmentActivity activity) {
        // Null when no pop-up fragment is attached under its tag.
        return (AdSingleFragment) activity.getSupportFragmentManager().findFragmentByTag(AdSingleFragment.TAG);
    }
}
