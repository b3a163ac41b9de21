/*
 * Tests PagesController over ORMLite repositories that share the Robolectric application's
 * database. setUp seeds seven pages and four listings. The pages form a tree under page 1 whose
 * children differ in sort order and active flag, plus stand-alone pages with particular rssType,
 * rssLink or pageData values. The listings repeat a company across categories and include one
 * inactive row. The tests cover lookups by id and link, child ordering, listing selection by page
 * type, and the data type assigned to a page or link.
 */
package com.calnolin.engine.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calnolin.models.CMSPage;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The page queries over stored pages and listings.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesControllerTest {

    private MobiModelsOrmliteDatabaseHelper mHelper;
    private CMSPageRepository mPages;
    private ListingRepository mListings;
    private PagesController mController;

    @Before
    public void setUp() {
        // One helper holds the database that both repositories use; tearDown closes it.
        mHelper = new MobiModelsOrmliteDatabaseHelper(RuntimeEnvironment.getApplication());
        mPages = new OrmliteCMSPageRepository(mHelper);
        mListings = new OrmliteListingRepository(mHelper);
        mController = new PagesController(mPages, mListings);

        // Page 1 is the root, and pages 2, 3 and 4 name it as parent with sort orders 2, 1 and 0.
        addPage(new CMSPage.Builder().setPageId(1).setPageName("Home").setRssLink("home://").setActive(true));
        addPage(new CMSPage.Builder().setPageId(2).setParentPageId(1).setSortOrder(2).setActive(true)
                .setRssLink("events://?StartDate=2019-05-01"));
        addPage(new CMSPage.Builder().setPageId(3).setParentPageId(1).setSortOrder(1).setActive(true)
                .setPageRedirect("http://example.org"));
        // Page 4 has the lowest sort order but is inactive, so it is absent from the children.
        addPage(new CMSPage.Builder().setPageId(4).setParentPageId(1).setSortOrder(0).setActive(false));
        // rssType 4 with the id list "2,x,3"; the "x" is not an id and is skipped.
        addPage(new CMSPage.Builder().setPageId(5).setRssType(4).setRssLink("2,x,3").setActive(true));
        // An inactive page with a link, which shows that lookup by link ignores inactive pages.
        addPage(new CMSPage.Builder().setPageId(6).setRssLink("old://").setActive(false));
        addPage(new CMSPage.Builder().setPageId(7).setPageData("show-map").setActive(true));

        // The arguments are row id, listing id, company, category, region and active. Listing 10
        // (Delta) appears in categories 5 and 6, and row 2 (Bravo) is inactive.
        addListing(1, 10, "Delta", 5, 0, true);
        addListing(2, 11, "Bravo", 5, 0, false);
        addListing(3, 10, "Delta", 6, 0, true);
        addListing(4, 12, "Alpha", 6, 3, true);
    }

    @After
    public void tearDown() {
        mHelper.close();
    }

    private void addPage(CMSPage.Builder builder) {
        mPages.addElement(builder.build());
    }

    private void addListing(int id, int listingId, String company, int categoryId, int regionId, boolean active) {
        Listing listing = new Listing();
        listing.setId(id);
        listing.setListingId(listingId);
        listing.setCompany(company);
        listing.setCategoryId(categoryId);
        listing.setRegionId(regionId);
        listing.setActive(active);
        mListings.addElement(listing);
    }

    /**
     * Keeps list order so that the assertions check order as well as membership.
     */
    private static List<Integer> pageIds(List<CMSPage> pages) {
        List<Integer> ids = new ArrayList<>();
        for (CMSPage page : pages) {
            ids.add(page.getPageId());
        }
        return ids;
    }

    private static List<String> companies(List<Listing> listings) {
        List<String> names = new ArrayList<>();
        for (Listing listing : listings) {
            names.add(listing.getCompany());
        }
        return names;
    }

    @Test
    public void findsPagesAndActiveChildrenInSortOrder() {
        assertEquals("Home", mController.getPage(1).getPageName());
        assertEquals(1, mController.getPageByRssLink("home://").getPageId());
        assertNull(mController.getPageByRssLink("old://"));
        // Children come in ascending sort order, page 3 (order 1) before page 2 (order 2), with
        // inactive page 4 dropped.
        assertEquals("[3, 2]", pageIds(mController.getChildren(1)).toString());
        assertEquals("[3, 2]", pageIds(mController.getChildren("home://")).toString());
        // rssType 4 without children: the pages its rssLink lists, skipping what is not an id.
        assertEquals("[3, 2]", pageIds(mController.getChildren(5)).toString());
        // Page 7 differs from the others only by pageData "show-map", which marks it as the map
        // page.
        assertEquals(7, mController.getMapPage().getPageId());
    }

    @Test
    public void listsListingsOfAPageWithoutDuplicatesByCompany() {
        // rssType 5 lists categories 5 and 6. All four rows match, including inactive Bravo, and
        // Delta's two rows collapse to one. The result comes back in company-name order.
        CMSPage byCategories = new CMSPage.Builder().setRssType(5).setRssLink("5,6").build();
        assertEquals("[Alpha, Bravo, Delta]", companies(mController.getListings(byCategories)).toString());

        // rssType 0 with a query link: CategoryID=5 matches rows 1 and 2, yet only Delta comes
        // back, without inactive Bravo.
        CMSPage byQuery = new CMSPage.Builder().setRssType(0).setRssLink("listings://?CategoryID=5&nearby=1").build();
        assertEquals("[Delta]", companies(mController.getListings(byQuery)).toString());

        // rssType 8 selects by region, and only row 4 (Alpha) is in region 3.
        CMSPage byRegion = new CMSPage.Builder().setRssType(8).setRssLink("3").build();
        assertEquals("[Alpha]", companies(mController.getListings(byRegion)).toString());
    }

    @Test
    public void routesPagesByLinkChildrenAndRedirect() {
        // Each page is typed from a different field: the root's link, page 5's id list, page 2's
        // link with a query, page 3's redirect and page 7's pageData.
        assertEquals(26, mController.getDataType(mController.getPage(1)));
        assertEquals(12, mController.getDataType(mController.getPage(5)));
        assertEquals(7, mController.getDataType(mController.getPage(2)));
        assertEquals(16, mController.getDataType(mController.getPage(3)));
        assertEquals(2, mController.getDataType(mController.getPage(7)));
        assertEquals(22, PagesController.getDataType("tel://555"));
        // A null link yields a type rather than throwing; the cast selects the static String
        // overload.
        assertEquals(10, PagesController.getDataType((String) null));
    }
}
