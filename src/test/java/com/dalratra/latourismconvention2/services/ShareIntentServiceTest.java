/*
 * Tests that sharing an event or a page, and copying a content Uri, each end in a result broadcast
 * naming an image file on disk. setUp starts a server process and the app before each test, and
 * tearDown destroys that process. The test starts each service through its Builder and then calls
 * run, which catches the service's broadcast and checks that it succeeded. assertServedImage then
 * samples the saved JPEG and compares its colour.
 */
package com.dalratra.latourismconvention2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteEventRepository;
import com.dalratra.latourismconvention2.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * An event's and a page's image shared from the replacement server as files, and a content Uri's
 * image copied to a file.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentServiceTest {

    /**
     * The process from AppHost.startServer; it is held only so tearDown can destroy it after each
     * test.
     */
    private Process mServer;
    /**
     * The last intent the receiver in run caught; run clears it first, so an intent from an
     * earlier run can never pass for a new one.
     */
    private Intent mResult;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        AppHost.startApp();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    /** Runs the started service and returns the file its successful result broadcast names. */
    private File run(String action) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        mResult = null;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                mResult = intent;
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
        AppHost.runStartedServices();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        assertTrue(mResult.getBooleanExtra("BROADCAST_SUCCESS", false));
        return new File(mResult.getStringExtra("BROADCAST_FILE_PATH"));
    }

    /** The file is a JPEG of the server's 64 px image of one colour (within JPEG's rounding). */
    private static void assertServedImage(int rgb, File file) throws Exception {
        BufferedImage image = ImageIO.read(file);
        assertEquals(64, image.getWidth());
        int pixel = image.getRGB(32, 32);
        // The shifts 0, 8 and 16 pick out blue, green and red; for 0x566573 they compare 0x73,
        // 0x65 and 0x56 with the centre pixel, allowing a difference of 3 per channel.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(file + ": " + Integer.toHexString(pixel),
                    Math.abs(((rgb >> shift) & 0xFF) - ((pixel >> shift) & 0xFF)) <= 3);
        }
    }

    @Test
    public void sharesAnEventsAndAPagesImageAndCopiesAContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MobiModelsOrmliteDatabaseHelper db = new MobiModelsOrmliteDatabaseHelper(context);
        // get(0) throws IndexOutOfBoundsException if the database has no row with this id.
        Event keynote = new OrmliteEventRepository(db).fetchByCriteria(
                new SearchCriteria.Builder().addCriteria(Event.EVENT_ID, 502).build()).get(0);
        CMSPage floorPlan = new OrmliteCMSPageRepository(db).fetchByCriteria(
                new SearchCriteria.Builder().addCriteria(CMSPage.PAGE_ID, 31391).build()).get(0);

        ShareIntentService.Builder.newInstance(context).setEvent(keynote).buildAndStart();
        // Both shares listen for the same action, so each share is started and run to its
        // broadcast before the next one begins.
        File eventImage = run(ShareIntentService.KEY_SHARE_ACTION);
        assertServedImage(0x566573, eventImage);

        ShareIntentService.Builder.newInstance(context).setPage(floorPlan).buildAndStart();
        File pageImage = run(ShareIntentService.KEY_SHARE_ACTION);
        assertServedImage(0xFAD7A0, pageImage);
        // Compares the file paths, so the page's image must be written somewhere other than the
        // event's.
        assertNotEquals(eventImage, pageImage);

        // Robolectric's MediaStore hands back a blank bitmap for any Uri, so only the copy's
        // being a stored JPEG can be checked here.
        FileIntentService.Builder.newUriToFileBuilder(context)
                .setUri(Uri.parse("content://media/external/images/media/7")).buildAndRun();
        // The copy reports under its own action name, not the share action.
        File copy = run(FileIntentService.KEY_BROADCAST_URI_TO_FILE);
        assertTrue(ImageIO.read(copy).getWidth() > 0);
        assertNotEquals(pageImage, copy);
    }
}
