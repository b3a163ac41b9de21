/*
 * Adds a home page and two child pages to a page repository on the app's database, then checks
 * lookup by rss link and the order of the menu pages. The controller reads through the same
 * repository the test writes to, so the pages it finds are the ones just added.
 */
package com.dalratra.latourismconvention2.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomPageControllerTest {

    /**
     * One helper for each test instance; tearDown closes it.
     */
    private final MobiModelsOrmliteDatabaseHelper mHelper =
            new MobiModelsOrmliteDatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        mHelper.close();
    }

    @Test
    public void findsHomeByLinkAndItsMenuPages() {
        CMSPageRepository pages = new OrmliteCMSPageRepository(mHelper);
        CustomPageController controller = new CustomPageController(pages, new OrmliteListingRepository(mHelper));
        pages.addElement(new CMSPage.Builder().setPageId(1).setRssLink("home://").setActive(true).build());
        // The two children of page 1 get sort orders 5 and 4, the reverse of their ids.
        pages.addElement(new CMSPage.Builder().setPageId(2).setParentPageId(1).setSortOrder(5).setActive(true).build());
        pages.addElement(new CMSPage.Builder().setPageId(3).setParentPageId(1).setSortOrder(4).setActive(true).build());

        assertEquals(1, controller.getPage("home://").getPageId());
        // A link that no page has gives null rather than an exception.
        assertNull(controller.getPage("it's://"));
        List<CMSPage> menu = controller.GetMenuPages();
        assertEquals(2, menu.size());
        // Page 3 comes first because its sort order 4 is below page 2's 5, so the menu follows
        // sort order, not id or insertion order.
        assertEquals(3, menu.get(0).getPageId());
    }
}
