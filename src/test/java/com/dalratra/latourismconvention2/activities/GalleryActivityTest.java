/*
 * Builds three Image objects for PNGs under the content URL system property and starts
 * GalleryActivity from the home activity through its Builder. It checks the grid, then the
 * full-screen pager that tapping an image opens. A server process is started before each test and
 * destroyed after it.
 */
package com.dalratra.latourismconvention2.activities;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.calnolin.models.Image;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The photo grid, started by its Builder (nothing in the app starts it), with three images of the
 * replacement server, and the full-screen pager it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GalleryActivityTest {

    private Process mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void tappedImageOpensTheFullViewAtThatImage() throws Exception {
        MainActivity home = AppHost.startApp();
        ArrayList<Image> images = new ArrayList<>();
        for (String name : new String[]{"photo_ballroom", "photo_riverfront", "listing_cafe"}) {
            // If calnolin.content.url is unset, getProperty returns null and the URL begins with
            // "null".
            images.add(new Image(System.getProperty("calnolin.content.url") + "/images/" + name + ".png"));
        }
        GalleryActivity.Builder.newInstance(home).setImages(images).setSubtitle("Convention").buildAndStart();
        GalleryActivity gallery = AppHost.openNext(home);
        assertEquals("Photos", gallery.getSupportActionBar().getTitle());
        RecyclerView grid = gallery.findViewById(R.id.recyclerLayout_recyclerView);
        // All three images fit on screen, so each one is an attached child.
        assertEquals(3, grid.getChildCount());

        // Position 2 is the third image. The full view must open at that same index.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        FullGalleryActivity full = AppHost.openNext(gallery);
        ViewPager pager = full.findViewById(R.id.activityFullGalleryLayout_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager starts at the tapped position, not at 0.
        assertEquals(2, pager.getCurrentItem());
    }
}
