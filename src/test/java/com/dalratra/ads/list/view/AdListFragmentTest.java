/*
 * Drives the banner strip through the app as AppHost starts it against the replacement server, and
 * reads each banner shown from the view_item events that ShadowFirebaseAnalytics records. Each
 * test opens a screen and then advances the main looper by whole seconds. Between steps it takes
 * and clears the banner impressions, so each check sees only what happened since the last one.
 * tearDown stops the server process after each test.
 */
package com.dalratra.ads.list.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.calnolin.models.Advertisement;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.list.AdListContract;
import com.dalratra.ads.list.interactor.AdListInteractor;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The banner strip against the replacement server's ads, each banner seen by the impression it
 * reports: the schedule's two in turn for their own durations, the speakers' and inbox's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowFirebaseAnalytics.class)
public class AdListFragmentTest {

    /**
     * A new server is started per test, each on a fresh free port, and destroyed in tearDown.
     */
    private Process mServer;
    private MainActivity mHome;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token");
        mHome = AppHost.startApp();
        // Startup's screen and event calls are dropped, so a test sees only what its own steps
        // report.
        ShadowFirebaseAnalytics.CALLS.clear();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void scheduleBannersRotateInTurnEachForItsDurationAndATapOpensTheLink() throws Exception {
        // Menu position 0 opens the schedule, whose first banner is ad 903.
        FragmentActivity schedule = openMenu(0);
        assertEquals(Arrays.asList("903"), banners());

        // After four more seconds no new impression has come in, so 903 is still up.
        idle(4);
        assertEquals(Arrays.asList(), banners());
        // The fifth second brings 904, so 903's turn lasts five seconds.
        idle(1);
        assertEquals(Arrays.asList("904"), banners());
        // 904 stays longer: six seconds report nothing and the seventh brings 903 back, closing
        // the turn.
        idle(6);
        assertEquals(Arrays.asList(), banners());
        idle(1);
        assertEquals(Arrays.asList("903"), banners());

        AdListFragment banner = (AdListFragment) schedule.getSupportFragmentManager().findFragmentByTag(AdListFragment.TAG);
        // A tap on the banner image logs a select_content click for the ad now shown and starts a
        // VIEW intent for its link.
        banner.mImage.performClick();
        assertEquals(Arrays.asList("event select_content 903 Advertisement click null"), ShadowFirebaseAnalytics.CALLS);
        Intent web = shadowOf(schedule).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link is resolved against the content URL that AppHost stored in a system property.
        assertEquals(System.getProperty("calnolin.content.url") + "/pages/convention.html", web.getDataString());
    }

    @Test
    public void speakersAndInboxGetOnlyTheirOwnBanner() throws Exception {
        // Position 2 is the speakers' screen, which reports only 905.
        openMenu(2);
        assertEquals(Arrays.asList("905"), banners());

        // The home badge opens the inbox, which reports only 906.
        mHome.findViewById(R.id.home_badge).performClick();
        AppHost.openNext(mHome);
        assertEquals(Arrays.asList("906"), banners());
    }

    @Test
    public void aScreenGetsTheBannersThatNameItNotThoseOfIdsContainingIt() throws Exception {
        // The schedule's banner fragment supplies the repository and controller used below.
        AdListFragment banner = (AdListFragment) openMenu(0).getSupportFragmentManager().findFragmentByTag(AdListFragment.TAG);
        int id = 950;
        // Three extra active ads on location 9, named by their Pages text: "10" and "12,21" hold 1
        // only inside longer ids, while "5,1" lists 1 as a whole entry.
        for (String pages : Arrays.asList("10", "12,21", "5,1")) {
            banner.mAdvertisementsRepository.addElement(new Advertisement.Builder().setMobiAdId(id++)
                    .setName(pages).setActive(true).setLocationId(9).setPages(pages).build());
        }
        final List<String> shown = new ArrayList<>();
        // A fresh interactor over the same repository, with an output that only collects ad names,
        // loads the banners for screen 1.
        new AdListInteractor(banner.mAdvertisementsRepository, banner.mAdvertisementsController,
                new AdListContract.InteractorOutput() {
                    @Override
                    public void onLoadBannersListEmptyState() {
                    }

                    @Override
                    public void onLoadBannersListSuccess(List<AdEntity> banners) {
                        for (AdEntity ad : banners) {
                            shown.add(ad.getName());
                        }
                    }
                }).loadBannersList(1);
        // Only "5,1" matches; the ids 10, 12 and 21 merely contain the digit 1 and are left out.
        assertEquals(Arrays.asList("5,1"), shown);
    }

    private FragmentActivity openMenu(int position) throws Exception {
        RecyclerView menu = mHome.findViewById(R.id.main_recyclerView_menu);
        menu.getChildAt(position).performClick();
        return AppHost.openNext(mHome);
    }

    /**
     * The record is cleared before the clock moves, so banners() then reads only what this span of
     * looper time produced.
     */
    private static void idle(int seconds) {
        ShadowFirebaseAnalytics.CALLS.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The banner ads whose impressions were reported, in order, then forgotten. */
    private static List<String> banners() {
        List<String> ids = new ArrayList<>();
        for (String call : ShadowFirebaseAnalytics.CALLS) {
            // Analytics lines have the form "event name id name category"; a banner impression is
            // a view_item line containing " banner ", and token 2 is its ad id.
            if (call.startsWith("event view_item") && call.contains(" banner ")) {
                ids.add(call.split(" ")[2]);
            }
        }
        // Clearing after reading keeps one impression from being counted by two checks.
        ShadowFirebaseAnalytics.CALLS.clear();
        return ids;
    }
}
