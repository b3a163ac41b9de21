/*
 * Drives the feedback, notes and reviews controllers through one RetrofitClient that sits behind
 * the authorization interceptor. Both base URLs point at a single MockWebServer, so login and API
 * calls share one response queue. Setup queues the login answer first, and each test then queues
 * its own answers in the order of its calls. After the calls, nextBody reads the recorded requests
 * in that same order and skips the login. It checks the bearer token, method and path of each
 * request and returns the JSON body for comparison.
 */
package com.calnolin.android.reviewssdk.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnolin.android.core.controllers.CoreSDK;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.DaggerAuthorizationComponent;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.android.reviewssdk.models.Note;
import com.calnolin.android.reviewssdk.models.Review;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.BaseModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule_ProvidesPageFeedbacksClientFactory;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reviews SDK's controllers over the client DaggerAppComponent builds: BaseModule's
 * RetrofitClient behind the AuthRequestInterceptor, with auth and reviews calls going to one test
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsSdkControllersTest {

    private MockWebServer mServer;
    private RetrofitClient mClient;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
        // Both properties are set before the client is built below, and both use the same server
        // URL.
        System.setProperty("calnolin.auth.url", mServer.url("/").toString());
        System.setProperty("calnolin.reviews.url", mServer.url("/").toString());
        // Registers application credentials with CoreSDK before the interceptor is built.
        CoreSDK.getInstance(RuntimeEnvironment.getApplication()).setCredentials(1548, "secret");
        mClient = BaseModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(
                new BaseModule(false),
                DaggerAuthorizationComponent.builder()
                        .authorizationModule(new AuthorizationModule(RuntimeEnvironment.getApplication(), false))
                        .build()
                        .getAuthRequestInterceptor());
        // Every test starts with the application login the interceptor makes.
        json(200, "{\"token_type\":\"Bearer\",\"access_token\":\"app\",\"refresh_token\":\"r\","
                + "\"expires_at\":" + (System.currentTimeMillis() / 1000 + 3600) + "}");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the properties so that later test classes do not inherit a URL for a server that
        // has shut down.
        System.clearProperty("calnolin.auth.url");
        System.clearProperty("calnolin.reviews.url");
        mServer.shutdown();
    }

    /**
     * MockWebServer serves queued responses first in, first out, so answers must be queued in the
     * order the controllers call.
     */
    private void json(int code, String body) {
        mServer.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    /** The next request after the application login, checked for its token, method and path. */
    private String nextBody(String method, String path) throws InterruptedException {
        RecordedRequest request = mServer.takeRequest();
        // Only a test's first request is the login, so at most one auth request is ever skipped
        // here.
        if (request.getPath().startsWith("/api/v1/authentication")) {
            request = mServer.takeRequest();
        }
        // Every API request must carry "app", the access token from the queued login, as a bearer
        // header.
        assertEquals("Bearer app", request.getHeader("Authorization"));
        assertEquals(method + " " + path, request.getMethod() + " " + request.getPath());
        return request.getBody().readUtf8();
    }

    private PageFeedbacksController pageFeedbacksController() {
        return new PageFeedbacksController(PageFeedbacksModule_ProvidesPageFeedbacksClientFactory
                .proxyProvidesPageFeedbacksClient(new PageFeedbacksModule(), mClient));
    }

    @Test
    public void pageFeedbackReturnsTheServersIdOrItsRefusal() throws Exception {
        // The first call receives 201 with Id 41, and the second receives 400 with a message.
        json(201, "{\"Id\":41}");
        json(400, "{\"message\":\"IsRecommended must be bool\"}");
        PageFeedbacksController controller = pageFeedbacksController();

        // Rating, recommendation flag and message are serialized in that order into the POST body.
        assertEquals(41, controller.addPageFeedback(12, true, "clear").getId());
        assertEquals("{\"Rating\":12,\"IsRecommended\":true,\"Message\":\"clear\"}",
                nextBody("POST", "/api/v1/page-feedbacks"));
        // A 400 response surfaces as PageFeedbacksException carrying the server's message field,
        // and fail() catches the case where nothing is thrown.
        try {
            controller.addPageFeedback(12, false, null);
            fail();
        } catch (PageFeedbacksException e) {
            assertEquals("IsRecommended must be bool", e.getMessage());
        }
    }

    @Test
    public void notesRoundTrip() throws Exception {
        // Four answers, one for each controller call below, in call order.
        json(201, "{\"Id\":3}");
        json(200, "{\"Notes\":[{\"Id\":3,\"Text\":\"Hall B\",\"Title\":\"Keynote\",\"ProductId\":9}]}");
        json(200, "{\"Success\":true}");
        json(200, "{\"Success\":false}");
        NotesController controller = new NotesController(mClient);

        Note note = controller.addNote("Hall B", "Keynote", 9);
        List<Note> notes = controller.getNotes(1);
        // editNote returns the server's Success flag; its arguments ("Opening", "Hall C") become
        // Title and Content in the body.
        assertTrue(controller.editNote(note, "Opening", "Hall C"));
        // deleteNote returns false when the server answers Success false.
        assertEquals(false, controller.deleteNote(note));

        assertEquals(3, note.getId());
        assertEquals(3, notes.get(0).getId());
        assertEquals("{\"Text\":\"Hall B\",\"Title\":\"Keynote\",\"ProductId\":9}",
                nextBody("POST", "/api/v1/notes"));
        // getNotes(1) requests page 1 with a fixed page size of 15.
        nextBody("GET", "/api/v1/notes?page=1&pageSize=15");
        // The edit body adds the Id 3 taken from the note that was created.
        assertEquals("{\"Title\":\"Opening\",\"Content\":\"Hall C\",\"Id\":3}",
                nextBody("PUT", "/api/v1/notes/3"));
        nextBody("DELETE", "/api/v1/notes/3");
    }

    @Test
    public void reviewsRoundTrip() throws Exception {
        // Six answers, matching the six controller calls in order.
        json(201, "{\"Id\":5}");
        json(200, "{\"Reviews\":[{\"Id\":5,\"Headline\":\"Good\",\"Message\":\"Fine\",\"Rating\":1,"
                + "\"ProductId\":9}]}");
        json(200, "{\"Id\":5,\"Headline\":\"Good\",\"Message\":\"Fine\",\"Rating\":1,\"ProductId\":9}");
        json(200, "{\"Success\":true}");
        json(200, "{\"Reviews\":[]}");
        json(200, "{\"Success\":true}");
        ReviewsController controller = new ReviewsController(mClient);

        // The rating passed here is null, and the POST body checked below shows Rating 1 being
        // sent.
        Review review = controller.createReview("Good", "Fine", null, 9);
        assertEquals(5, controller.getReviews(9).get(0).getId());
        assertEquals(5, controller.getReview(5).getId());
        // Headline and message become Title and Body, and the review's Id 5 is appended.
        assertTrue(controller.editReview("Better", "Great", 4, review));
        assertTrue(controller.getUserReviews(2, 0).isEmpty());
        assertTrue(controller.deleteReview(review));

        assertEquals("{\"Headline\":\"Good\",\"Message\":\"Fine\",\"Rating\":1,\"ProductId\":9}",
                nextBody("POST", "/api/v1/reviews"));
        // getReviews(9) sends page and pageSize of 0, while getUserReviews(2, 0) sends page 0 with
        // pageSize 15.
        nextBody("GET", "/api/v1/products/9/reviews?page=0&pageSize=0");
        nextBody("GET", "/api/v1/reviews/5");
        assertEquals("{\"Title\":\"Better\",\"Body\":\"Great\",\"Rating\":4,\"Id\":5}",
                nextBody("PUT", "/api/v1/reviews/5"));
        nextBody("GET", "/api/v1/users/2/reviews?page=0&pageSize=15");
        nextBody("DELETE", "/api/v1/reviews/5");
    }
}
