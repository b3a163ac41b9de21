package com.dalratra.ads.single.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The pop-up ads against the replacement server's ads: home's pop-up for screen 31354 (an
 * inactive ad ordered ahead of it), the schedule's full-screen one, and a screen with none (the
 * inbox).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowFirebaseAnalytics.class)
public class AdSingleFragmentTest {

    private Process mServer;
    private MainActivity mHome;

    @Before
    public void setUp() throws Exception {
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
        assertEquals(420, popUp.mImage.getLayoutParams().height);

        popUp.mImage.performClick();
        Intent web = shadowOf(mHome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(System.getProperty("calnolin.content.url") + "/pages/convention.html", web.getDataString());

        popUp.mCloseAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popUp(mHome));

        // leave home and come back
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(mHome), "controller");
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popUp(mHome));
    }

    @Test
    public void scheduleShowsAFullScreenPopUpTheFirstTimeAndTheInboxNone() throws Exception {
        FragmentActivity schedule = open(0);
        AdSingleFragment popUp = popUp(schedule);
        assertTrue(popUp.getDialog().isShowing());
        assertTrue(ShadowFirebaseAnalytics.CALLS.contains("event view_item 902 Schedule sponsor Advertisement"));
        assertEquals(640, popUp.mImage.getLayoutParams().height);
        assertEquals(360, popUp.mImage.getLayoutParams().width);

        assertNull(popUp(open(0)));
        mHome.findViewById(R.id.home_badge).performClick();
        assertNull(popUp(AppHost.openNext(mHome)));
    }

    /** Taps the home menu entry at the position and opens the screen it starts. */
    private FragmentActivity open(int position) throws Exception {
        RecyclerView menu = mHome.findViewById(R.id.main_recyclerView_menu);
        menu.getChildAt(position).performClick();
        return AppHost.openNext(mHome);
    }

    private static AdSingleFragment popUp(FragmentActivity activity) {
        return (AdSingleFragment) activity.getSupportFragmentManager().findFragmentByTag(AdSingleFragment.TAG);
    }
}
