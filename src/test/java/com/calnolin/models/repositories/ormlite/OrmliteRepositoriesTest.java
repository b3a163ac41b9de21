/*
 * Checks the ORM-backed repositories that ModelsModule provides, all built over one shared open
 * helper. setUp asks the module for the helper, builds the listing, event, ad and page
 * repositories over it, and tearDown closes it after each test. Rows arrive as Gson-parsed JSON
 * lists or builder-made objects and are stored through addElements or addElement. They are read
 * back by SearchCriteria, by id or through the repository's query builder, covering upserts by id,
 * a JSON-kept field, text columns, and the helper's clearTables and dropDatabase.
 */
package com.calnolin.models.repositories.ormlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calnolin.models.Advertisement;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.models.FontAwesome;
import com.calnolin.models.Listing;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.ModelsModule_ProvidesAdvertisenmentRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCmsPageRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesEventRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesListingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The repositories the module provides, over one MobiModels.db, filled from content-server JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class OrmliteRepositoriesTest {

    /**
     * One Gson instance parses every JSON fixture and also serializes the FontAwesome values
     * compared in the page test.
     */
    private static final Gson GSON = new Gson();

    /**
     * Held as the concrete helper type so tearDown can close it and the last test can call
     * clearTables and dropDatabase on it.
     */
    private MobiModelsOrmliteDatabaseHelper mHelper;
    private ListingRepository mListings;
    private EventRepository mEvents;
    private AdvertisenmentRepository mAds;
    private CMSPageRepository mPages;

    @Before
    public void setUp() {
        ModelsModule module = new ModelsModule();
        Context context = RuntimeEnvironment.getApplication();
        OrmLiteSqliteOpenHelper helper = ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory
                .proxyProvidesOrmLiteSqliteOpenHelper(module, context);
        // A second provider call must return the very same helper, so every repository built below
        // reads and writes one database.
        assertSame(helper, ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory
                .proxyProvidesOrmLiteSqliteOpenHelper(module, context));
        // The cast relies on the module's helper being a MobiModelsOrmliteDatabaseHelper; any
        // other type would fail here with a ClassCastException before a test body runs.
        mHelper = (MobiModelsOrmliteDatabaseHelper) helper;
        mListings = ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(module, helper);
        mEvents = ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(module, helper);
        mAds = ModelsModule_ProvidesAdvertisenmentRepositoryFactory.proxyProvidesAdvertisenmentRepository(module, helper);
        mPages = ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(module, helper);
    }

    @After
    public void tearDown() {
        // Closing after every test releases the helper's database; the next test gets its
        // repositories anew from setUp.
        mHelper.close();
    }

    /**
     * The TypeToken carries the full List<T> type, so Gson builds instances of the element class
     * instead of the untyped maps that an erased List would give.
     */
    private static <T> List<T> fromJson(String json, TypeToken<List<T>> type) {
        return GSON.fromJson(json, type.getType());
    }

    @Test
    public void storesServerRowsAndFetchesThemByCriteria() {
        // The third listing has no Id and the second no Latitude; all three still count as
        // written, so a missing key does not block its row.
        List<Listing> listings = fromJson("[{\"Id\":1,\"ListingID\":10,\"Company\":\"Bravo\",\"CategoryID\":5,\"Active\":true,\"Latitude\":34.05},"
                + "{\"Id\":2,\"ListingID\":11,\"Company\":\"Alpha\",\"CategoryID\":5,\"Active\":false},"
                + "{\"ListingID\":12,\"Company\":\"Charlie\",\"CategoryID\":6,\"Active\":true}]",
                new TypeToken<List<Listing>>() {});
        // addElements returns how many rows it wrote, here one per parsed listing.
        assertEquals(3, mListings.addElements(listings));

        // The criteria must all hold: CategoryID 5 gives Bravo and Alpha, Active true gives Bravo
        // and Charlie, and only Bravo is in both.
        List<Listing> active = mListings.fetchByCriteria(new SearchCriteria.Builder()
                .addCriteria("CategoryID", 5).addCriteria("Active", true).build());
        assertEquals(1, active.size());
        assertEquals("Bravo", active.get(0).getCompany());
        assertEquals(34.05, active.get(0).getLatitude(), 0);
        // fetchByCategory ignores Active, so both category-5 listings come back, active or not.
        assertEquals(2, mListings.fetchByCategory(5).size());
        // An empty SearchCriteria matches every row, both when fetching and when counting.
        assertEquals(3, mListings.fetchByCriteria(new SearchCriteria()).size());
        assertEquals(3, mListings.getCountOf(new SearchCriteria()));
        // Active alone matches Bravo and Charlie.
        assertEquals(2, mListings.getCountOf(new SearchCriteria.Builder().addCriteria("Active", true).build()));

        // Image_List holds four comma-separated entries, the second of them blank.
        List<Event> events = fromJson("[{\"Id\":7,\"EventID\":70,\"Title\":\"Opening\",\"StartDate\":\"2019-05-01T00:00:00\","
                + "\"StartTime\":\"7:30PM\",\"Image_List\":\"a.jpg, ,b.jpg,c.jpg\",\"Active\":true},"
                + "{\"Id\":8,\"EventID\":80,\"Title\":\"Hidden\",\"Active\":false}]", new TypeToken<List<Event>>() {});
        mEvents.addElements(events);
        // Of the two events only EventID 70 is active.
        List<Event> shown = mEvents.fetchByCriteria(new SearchCriteria.Builder().addCriteria("Active", true).build());
        assertEquals(1, shown.size());
        assertEquals(70, shown.get(0).getEventId());
        // The argument caps the number of images: with 2, two come back.
        assertEquals(2, shown.get(0).getImageList(2).size());
        // With a cap of 4 the blank entry is skipped, so index 1 is b.jpg rather than the blank.
        assertEquals("b.jpg", shown.get(0).getImageList(4).get(1).getImageUrl());
    }

    @Test
    public void queryBuilderFiltersLikeAndOrders() {
        // Ads 1 and 2 are active on location 9 with 31354 in Pages, ad 3 has the same page but is
        // inactive, and ad 4 is active on location 6 with Pages "0".
        mAds.addElements(fromJson("[{\"mobiAdID\":1,\"active\":true,\"Pages\":\"31354,12\",\"locationID\":9,\"SortOrder\":3},"
                + "{\"mobiAdID\":2,\"active\":true,\"Pages\":\"31354\",\"locationID\":9,\"SortOrder\":1},"
                + "{\"mobiAdID\":3,\"active\":false,\"Pages\":\"31354\",\"locationID\":9,\"SortOrder\":0},"
                + "{\"mobiAdID\":4,\"active\":true,\"Pages\":\"0\",\"locationID\":6,\"SortOrder\":2}]",
                new TypeToken<List<Advertisement>>() {}));

        com.calnolin.models.repositories.builders.QueryBuilder<Advertisement> builder = mAds.queryBuilder();
        // Ascending by sort order, so ad 2 (SortOrder 1) comes before ad 1 (SortOrder 3).
        builder.orderBy(Advertisement.SORT_ORDER, true);
        // All three conditions must hold: ad 3 drops out as inactive and ad 4 by location; the %
        // on both sides lets 31354 match anywhere in the comma list, as in "31354,12".
        builder.where().eq(Advertisement.ACTIVE, true).and().eq(Advertisement.LOCATION_ID, 9)
                .and().like(Advertisement.PAGES, "%31354%");
        List<Advertisement> ads = builder.query();
        assertEquals(2, ads.size());
        assertEquals(2, ads.get(0).getMobiAdId());
        assertEquals(1, ads.get(1).getMobiAdId());
        // eq compares the whole Pages text, so "0" finds only ad 4.
        assertEquals(4, mAds.queryBuilder().where().eq(Advertisement.PAGES, "0").queryForFirst().getMobiAdId());
        // queryForFirst gives null, not an exception, when no row matches.
        assertNull(mAds.queryBuilder().where().eq(Advertisement.PAGES, "7").queryForFirst());
    }

    @Test
    public void addingAnExistingIdUpdatesItsRow() {
        Advertisement first = new Advertisement.Builder().setMobiAdId(5).setName("old").build();
        // Both ads carry id 5, so the second addElement replaces the first row instead of adding
        // one, and each call still reports one row.
        assertEquals(1, mAds.addElement(first));
        assertEquals(1, mAds.addElement(new Advertisement.Builder().setMobiAdId(5).setName("new").build()));
        assertEquals(1, mAds.fetchAll().size());
        assertEquals("new", mAds.fetchById(5).getName());
        // Removal goes by id: the first object still removes the row even though the stored name
        // is now "new".
        assertEquals(1, mAds.removeElement(first));
        assertNull(mAds.fetchById(5));
    }

    @Test
    public void pageKeepsItsFontAwesomeAsJsonAndItsTextsAsSent() {
        // The page keeps its FontAwesome as JSON; comparing the Gson output of both objects checks
        // the round trip field by field.
        FontAwesome icon = GSON.fromJson("{\"name\":\"fa-home\",\"color\":\"#ff0000\"}", FontAwesome.class);
        mPages.addElement(new CMSPage.Builder().setPageId(1).setFontAwesome(icon).build());
        // A page built without a FontAwesome reads back null, not an empty object.
        mPages.addElement(new CMSPage.Builder().setPageId(2).build());
        // Page 3 comes from server-shaped JSON whose Excerpt and DateModified hold number-like
        // texts.
        mPages.addElement(GSON.fromJson("{\"PageID\":3,\"Excerpt\":\"1.10\",\"DateModified\":\"1791849600.500\"}", CMSPage.class));

        assertEquals(GSON.toJson(icon), GSON.toJson(mPages.fetchById(1).getFontAwesome()));
        assertNull(mPages.fetchById(2).getFontAwesome());
        // Text columns keep number-like texts as they are.
        assertEquals("1.10", mPages.fetchById(3).getExcerpt());
        assertEquals("1791849600.500", mPages.fetchById(3).getDateModified());
    }

    @Test
    public void clearTablesEmptiesThemAndDropDatabaseRemovesThem() {
        mPages.addElement(new CMSPage.Builder().setPageId(1).build());
        // clearTables deletes rows but keeps the tables, so an insert right after still writes one
        // row.
        mHelper.clearTables();
        assertTrue(mPages.fetchAll().isEmpty());
        assertEquals(1, mPages.addElement(new CMSPage.Builder().setPageId(2).build()));

        // After dropDatabase the table is gone: addElement writes nothing and reports 0, and
        // fetchAll gives an empty list instead of failing.
        mHelper.dropDatabase();
        assertEquals(0, mPages.addElement(new CMSPage.Builder().setPageId(3).build()));
        assertTrue(mPages.fetchAll().isEmpty());
    }
}
