/*
 * Starts the server and the app, opens the city map screen through its Builder with two pages read
 * from the app's database, and checks the header gradient, the two menu rows and the first row's
 * tap. The server process is started before each test and destroyed after it. The tap is checked
 * through the intent Robolectric recorded, so no browser screen is actually opened.
 */
package com.dalratra.latourismconvention2.citymap.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.controllers.CustomPageController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The city map page, started by its Builder (nothing in the app starts it) with the synced home
 * page as parent and the synced city map page as content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CityActivityTest {

    /**
     * Process returned by AppHost.startServer, kept so tearDown can destroy it after every test.
     */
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
    public void showsTheHeaderAndChildrenAndOpensAnImageLinkInTheViewer() throws Exception {
        MainActivity home = AppHost.startApp();
        MobiModelsOrmliteDatabaseHelper helper = new MobiModelsOrmliteDatabaseHelper(RuntimeEnvironment.getApplication());
        CustomPageController pages = new CustomPageController(new OrmliteCMSPageRepository(helper), new OrmliteListingRepository(helper));
        CityActivity.Builder.newInstance(home).addParent(pages.getPage("home://"))
                .addContentPage(pages.getPage("cityMap://")).buildAndStart();
        // Both pages are already read, so the helper is closed before the screen opens.
        helper.close();
        CityActivity city = AppHost.openNext(home);

        GradientDrawable header = (GradientDrawable) city.findViewById(R.id.home_header_container).getBackground();
        // Two colors means the header background is a gradient, not one flat color.
        assertEquals(2, header.getColors().length);
        RecyclerView menu = city.findViewById(R.id.main_recyclerView_menu);
        // Two items in the adapter, matching the two rows read next.
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("DOWNTOWN MAP", ((TextView) menu.getChildAt(0).findViewById(R.id.main_menu_text)).getText());
        assertEquals("GETTING AROUND", ((TextView) menu.getChildAt(1).findViewById(R.id.main_menu_text)).getText());

        menu.getChildAt(0).performClick();
        // Robolectric records started activities instead of running them, so the next one is the
        // intent from the row click.
        Intent viewer = shadowOf(city).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), viewer.getComponent().getClassName());
        // The base comes from a system property, so the expected image URL follows wherever the
        // content server is configured.
        assertEquals(System.getProperty("calnolin.content.url") + "/images/city_map.png",
                viewer.getStringExtra(BrowserActivity.URL_EXTRA));
    }
}
