/*
 * Runs ParallelSynchController end to end over a SynchController assembled by hand from the app's
 * modules. The web client points at a MockWebServer, and a DataUpdaterController writes into
 * repositories that share one ORMLite helper. A dispatcher answers each request from mAnswers by a
 * key derived from its query, and records every URL. Each test fills mAnswers, calls downloadData
 * with a mask of DOWNLOAD_TYPE flags, and then reads the repositories back. The three tests cover
 * a mixed mask, paged listings, and how a later download or an HTTP error affects stored rows.
 */
package com.calnolin.engine.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnolin.engine.modules.DataUpdaterModule;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.models.CMSPage;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ContactsRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.webservices.modules.WebServiceModule;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The content sync as DownloadIntentService starts it: ParallelSynchController over the app's
 * Retrofit client and DataUpdaterController, against a local server, into MobiModels.db.
 */
@RunWith(RobolectricTestRunner.class)
public class ParallelSynchControllerTest {

    /**
     * The domain id sent with each content request; the listings test checks that it arrives as
     * DomainId.
     */
    private static final int DOMAIN = 2185;

    /** JSON answer per fn (dslistings also per page: "dslistings:2"); anything else is a 500. */
    private final Map<String, String> mAnswers = new HashMap<>();
    /**
     * Holds request URLs in arrival order and is locked on itself, because the dispatcher runs on
     * the server's threads while downloads proceed in parallel.
     */
    private final List<HttpUrl> mRequests = new ArrayList<>();
    private MockWebServer mServer;
    private OrmLiteSqliteOpenHelper mHelper;
    private ParallelSynchController mSynch;
    private CMSPageRepository mPages;
    private ListingRepository mListings;
    private AmenityRepository mAmenities;
    private EventRepository mEvents;
    private ContactsRepository mContacts;
    private MappingRepository mMappings;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // Parallel downloads arrive in no fixed order, so a dispatcher picks answers by URL where
        // a response queue would pick them by position.
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                synchronized (mRequests) {
                    mRequests.add(url);
                }
                // For example, fn=dslistings&pageNumber=2 gives "dslistings:2" and
                // fn=dsmisc&Type=Events gives "dsmisc:Events"; pageNumber wins if both are
                // present.
                String key = url.queryParameter("fn");
                if (url.queryParameter("pageNumber") != null) {
                    key += ":" + url.queryParameter("pageNumber");
                } else if (url.queryParameter("Type") != null) {
                    key += ":" + url.queryParameter("Type");
                }
                String body = mAnswers.get(key);
                // A key with no entry, such as a listings page that was removed, gets a 500, which
                // the last test uses as an HTTP error.
                return body == null ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody(body);
            }
        });
        mServer.start();
        // Set before WebServiceModule builds its Retrofit client below.
        System.setProperty("calnolin.content.url", mServer.url("/").toString());

        ModelsModule models = new ModelsModule();
        // One helper backs every repository, so the updaters and the assertions see the same
        // database.
        mHelper = models.providesOrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication());
        mPages = models.providesCmsPageRepository(mHelper);
        mListings = models.providesListingRepository(mHelper);
        mAmenities = models.providesAmenityRepository(mHelper);
        mEvents = models.providesEventRepository(mHelper);
        mContacts = models.providesContactsRepository(mHelper);
        mMappings = models.providesMappingRepository(mHelper);
        DataUpdaterModule updaters = new DataUpdaterModule();
        // Each updater wraps the repository it writes; the test keeps the repositories it reads
        // back later.
        DataUpdaterController dataUpdaterController = new DataUpdaterController(
                updaters.providesAdvertisenmentDataUpdater(models.providesAdvertisenmentRepository(mHelper)),
                updaters.providesAmenityDataUpdater(mAmenities),
                updaters.providesBannerDataUpdater(models.providesBannerRepository(mHelper)),
                updaters.providesCategoryDataUpdater(models.providesCategoryRepository(mHelper)),
                updaters.providesCmsPageDataUpdater(mPages),
                updaters.providesDealDataUpdater(models.providesDealRepository(mHelper)),
                updaters.providesGardenCenterDataUpdater(models.providesGardenCenterRepository(mHelper)),
                updaters.providesListingDataUpdater(mListings),
                updaters.providesMappingDataUpdater(mMappings),
                updaters.providesPhotoDataUpdater(models.providesPhotoRepository(mHelper)),
                updaters.providesSocialMediaDataUpdater(models.providesSocialMediaRepository(mHelper)),
                updaters.providesTripAdvisorRatingDataUpdater(models.providesTripAdvisorRatingRepository(mHelper)),
                updaters.providesEventDataUpdater(mEvents),
                updaters.providesContactDataUpdater(mContacts));
        WebServiceModule webServices = new WebServiceModule(false);
        // The SynchController from EngineModule combines the web service controller with the
        // updaters, and ParallelSynchController wraps it.
        mSynch = new ParallelSynchController(new EngineModule().providesSynchController(
                webServices.providesWebServiceController(webServices.providesRetrofitWebServiceClient()),
                dataUpdaterController));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that no later test reaches this server's URL after shutdown.
        System.clearProperty("calnolin.content.url");
        mHelper.close();
        mServer.shutdown();
    }

    @Test
    public void maskBringsEachChosenTypeIntoTheDatabase() {
        // Page 2 carries a colour in ImageCaption, which is read back after the sync.
        mAnswers.put("pageNoData", "[{\"PageID\":1,\"PageName\":\"Home\",\"rssLink\":\"home://\",\"active\":true},"
                + "{\"PageID\":2,\"rssLink\":\"primarycolor://\",\"ImageCaption\":\"#1B4F72\",\"active\":true}]");
        mAnswers.put("dsevents", "[{\"EventID\":501,\"Title\":\"Keynote\",\"StartDate\":\"2026-10-12T00:00:00\","
                + "\"StartTime\":\"09:30AM\",\"Active\":true}]");
        mAnswers.put("dscontacts", "[{\"ContactID\":701,\"LastName\":\"Allen\",\"Featured\":true,\"Active\":true}]");
        // Mappings come from dsmisc once per Type, and Events and Listings each add one row.
        mAnswers.put("dsmisc:Events", "[{\"FieldName\":\"Misc1\",\"DisplayName\":\"Room\"}]");
        mAnswers.put("dsmisc:Listings", "[{\"FieldName\":\"Misc1\",\"DisplayName\":\"Price\"}]");
        // The last argument is true only in this test, which returns 4 for these four flags and
        // calls waitForAll before reading the database.
        int mask = ParallelSynchController.DOWNLOAD_TYPE_PAGES | ParallelSynchController.DOWNLOAD_TYPE_EVENTS
                | ParallelSynchController.DOWNLOAD_TYPE_MAPPINGS | ParallelSynchController.DOWNLOAD_TYPE_CONTACTS;

        assertEquals(4, mSynch.downloadData(mask, DOMAIN, null, true));
        mSynch.waitForAll();

        assertFalse(mSynch.isDownloadingData());
        // Five requests: pages, events, contacts and two dsmisc types, all sent to /json.aspx and
        // differing only in their query.
        assertEquals(5, mRequests.size());
        for (HttpUrl url : mRequests) {
            assertEquals("/json.aspx", url.encodedPath());
        }
        assertEquals("#1B4F72", mPages.fetchById(2).getImageCaption());
        assertEquals("Keynote", mEvents.fetchAll().get(0).getTitle());
        assertTrue(mContacts.fetchById(701).isFeatured());
        // Each mapping type replaces only its own rows.
        assertEquals(2, mMappings.fetchAll().size());
        // Listings are not in the mask, so none are stored.
        assertEquals(0, mListings.fetchAll().size());
    }

    @Test
    public void listingsComePageByPageUntilAnEmptyPageThenAmenities() {
        // Page 1 holds 20 listings, matching pageSize, and page 2 holds one. Paging stops only at
        // the empty page 3, so three listing requests are made.
        StringBuilder fullPage = new StringBuilder("[");
        for (int id = 1; id <= 20; id++) {
            fullPage.append(id > 1 ? "," : "").append("{\"ListingID\":").append(id).append(",\"Active\":true}");
        }
        mAnswers.put("dslistings:1", fullPage.append("]").toString());
        mAnswers.put("dslistings:2", "[{\"ListingID\":21,\"Active\":true}]");
        mAnswers.put("dslistings:3", "[]");
        mAnswers.put("amenities", "[{\"AmenityID\":1201,\"ListingID\":21,\"Name\":\"Parking\"}]");

        // Amenities follow the listing pages, making four requests in all.
        mSynch.downloadData(ParallelSynchController.DOWNLOAD_TYPE_LISTINGS, DOMAIN, null, false);

        assertEquals(4, mRequests.size());
        // The first three requests are listing pages 1, 2 and 3 in that order.
        for (int page = 1; page <= 3; page++) {
            HttpUrl url = mRequests.get(page - 1);
            assertEquals(String.valueOf(DOMAIN), url.queryParameter("DomainId"));
            assertEquals("20", url.queryParameter("pageSize"));
            assertEquals(String.valueOf(page), url.queryParameter("pageNumber"));
        }
        // 20 + 1 listings are stored.
        assertEquals(21, mListings.fetchAll().size());
        assertEquals(1, mAmenities.fetchAll().size());
    }

    @Test
    public void aDownloadReplacesWhatIsStoredAndAnHttpErrorKeepsIt() {
        // The first download stores pages 1 and 2 and listing 7; listings page 2 is empty.
        mAnswers.put("pageNoData", "[{\"PageID\":1,\"active\":true},{\"PageID\":2,\"active\":true}]");
        mAnswers.put("dslistings:1", "[{\"ListingID\":7,\"Active\":true}]");
        mAnswers.put("dslistings:2", "[]");
        int mask = ParallelSynchController.DOWNLOAD_TYPE_PAGES | ParallelSynchController.DOWNLOAD_TYPE_LISTINGS;
        mSynch.downloadData(mask, DOMAIN, null, false);

        // The second download returns only page 3, which replaces both stored pages. Listings page
        // 1 now returns listing 8, but page 2 gets a 500, and listing 7 is still the one stored.
        mAnswers.put("pageNoData", "[{\"PageID\":3,\"active\":true}]");
        mAnswers.remove("dslistings:2");
        mAnswers.put("dslistings:1", "[{\"ListingID\":8,\"Active\":true}]");
        mSynch.downloadData(mask, DOMAIN, null, false);

        List<CMSPage> pages = mPages.fetchAll();
        assertEquals(1, pages.size());
        assertEquals(3, pages.get(0).getPageId());
        assertEquals(7, mListings.fetchAll().get(0).getListingId());

        // The third download gets a 500 for pages, so page 3 stays; listings still fail on page 2
        // and keep their single row.
        mAnswers.remove("pageNoData");
        mSynch.downloadData(mask, DOMAIN, null, false);

        assertEquals(3, mPages.fetchAll().get(0).getPageId());
        assertEquals(1, mListings.fetchAll().size());
    }
}
