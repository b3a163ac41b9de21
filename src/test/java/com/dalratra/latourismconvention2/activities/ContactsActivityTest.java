/*
 * Opens the speakers screen from the home menu after AppHost starts the replacement server and the
 * app, then checks its list, its two ad fragments and a speaker's detail. Unlike the other screen
 * tests, setUp builds the activity itself so its ActivityController is kept. The detail test
 * finishes the detail and drives that controller through restart to postResume to bring the list
 * back. tearDown stops the server process after each test.
 */
package com.dalratra.latourismconvention2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Speakers opened from the home menu over the synced replacement data, and a speaker's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContactsActivityTest {

    private Process mServer;
    /**
     * Kept so the speakers screen can be restarted and resumed once its detail has finished.
     */
    private ActivityController<ContactsActivity> mController;
    private ContactsActivity mSpeakers;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        RecyclerView menu = home.findViewById(R.id.main_recyclerView_menu);
        // Schedule, My Schedule, Speakers, ...
        menu.getChildAt(2).performClick();
        // As AppHost.openNext, keeping the controller to bring the list back after the detail.
        mController = Robolectric.buildActivity(ContactsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Runs what creating the screen posted before the tests read its views.
        shadowOf(Looper.getMainLooper()).idle();
        mSpeakers = mController.get();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    /**
     * Text of the TextView with the given id under parent; throws a NullPointerException if none
     * is found there.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFeaturedSpeakersFirstThenByLastNameWithItsAds() {
        assertEquals("Speakers", mSpeakers.getSupportActionBar().getTitle());
        RecyclerView list = mSpeakers.findViewById(R.id.contacts_recyclerView);
        // Marcus Allen, a keynote speaker, leads; the rest follow by last name: Boudreaux, Carter,
        // Thibodeaux.
        String[] expected = {"Marcus Allen, Keynote speaker", "Claire Boudreaux, Director",
                "Owen Carter, Events Manager", "Nadia Thibodeaux, Marketing Lead"};
        // The child count equals the speaker count only because all four rows fit on the 640-high
        // screen.
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(list.getChildAt(i), R.id.item_contact_name));
        }
        assertEquals("Travel Trends Institute", text(list.getChildAt(0), R.id.item_contact_company));

        FragmentManager fragments = mSpeakers.getSupportFragmentManager();
        // The banner fragment sits in the screen's banner container, and the pop-up dialog is
        // already showing on arrival.
        assertEquals(R.id.contacts_banner_container, fragments.findFragmentByTag(AdListFragment.TAG).getId());
        assertTrue(((DialogFragment) fragments.findFragmentByTag(AdSingleFragment.TAG)).getDialog().isShowing());
    }

    @Test
    public void detailShowsTheTappedSpeakerAndBackShowsNoSecondPopup() throws Exception {
        // The pop-up is closed through its close button before a row is tapped.
        FragmentManager fragments = mSpeakers.getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag(AdSingleFragment.TAG)).getDialog()
                .findViewById(R.id.ad_dialog_close_action).performClick();
        RecyclerView list = mSpeakers.findViewById(R.id.contacts_recyclerView);
        // Row 1 is Claire Boudreaux, second in the sorted list.
        list.getChildAt(1).performClick();
        ContactDetailActivity detail = AppHost.openNext(mSpeakers);

        assertEquals("Claire Boudreaux", detail.getSupportActionBar().getTitle());
        View screen = detail.getWindow().getDecorView();
        assertEquals("Claire Boudreaux", text(screen, R.id.contact_detail_name));
        assertEquals("Director", text(screen, R.id.contact_detail_title));
        assertEquals("Visit Lafayette", text(screen, R.id.contact_detail_company));
        RecyclerView rows = detail.findViewById(R.id.contact_detail_recyclerView);
        assertEquals(1, rows.getChildCount());
        // trim drops whitespace around the description text.
        assertEquals("Claire Boudreaux speaks on Visit Lafayette.",
                text(rows.getChildAt(0), R.id.contactDetailItemDescriptionLayout_description).trim());

        detail.finish();
        // Finishing the detail and running the kept controller to postResume returns to the list;
        // the pop-up, shown once already, is not added again.
        mController.pause().stop().restart().start().resume().postResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag(AdSingleFragment.TAG));
    }
}
