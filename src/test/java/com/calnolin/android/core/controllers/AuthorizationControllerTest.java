/*
 * Runs the authorization controller and its request interceptor against a local MockWebServer,
 * checking both the exact requests they send and the state they leave behind. setUp points the
 * auth url property at the server, gives the CoreSDK singleton client id 1548 and secret "secret",
 * and builds a fresh AuthorizationComponent. Each test queues the server's answers in the order
 * the code is expected to ask, then reads the recorded requests back in that same order. tearDown
 * clears the property and the singleton so that no token or setting carries into the next test.
 */
package com.calnolin.android.core.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.core.modules.AuthorizationComponent;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.DaggerAuthorizationComponent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationControllerTest {

    private MockWebServer mServer;
    private AuthorizationComponent mComponent;

    /**
     * Builds a token answer in the snake_case shape the auth server returns, with expires_at in
     * Unix seconds.
     */
    static MockResponse token(String access, String refresh, long expiresAt) {
        return new MockResponse().setBody(String.format("{\"token_type\":\"Bearer\",\"access_token\":"
                + "\"%s\",\"refresh_token\":\"%s\",\"expires_at\":%d}", access, refresh, expiresAt));
    }

    /**
     * Unix seconds from now, so a negative offset gives a token that has already expired, e.g. -60
     * gives one that expired a minute ago.
     */
    static long inSeconds(long seconds) {
        return System.currentTimeMillis() / 1000 + seconds;
    }

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
        // Has to be set before the component is built, so that the clients it creates send their
        // requests to the local server.
        System.setProperty("calnolin.auth.url", mServer.url("/").toString());
        CoreSDK.getInstance(RuntimeEnvironment.getApplication()).setCredentials(1548, "secret");
        mComponent = DaggerAuthorizationComponent.builder()
                .authorizationModule(new AuthorizationModule(RuntimeEnvironment.getApplication(), false))
                .build();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("calnolin.auth.url");
        // Drops the singleton so the next test's setCredentials starts from a new instance.
        CoreSDK.getInstance(RuntimeEnvironment.getApplication()).nullifyInstance();
        mServer.shutdown();
    }

    @Test
    public void userLoginStoresTheTokenUntilLogOut() throws Exception {
        mServer.enqueue(token("user-token", "r1", inSeconds(3600)));
        AuthorizationController controller = mComponent.getAuthorizationController();

        controller.login("ann@example.com", "pw");

        RecordedRequest request = mServer.takeRequest();
        assertEquals("/api/v1/authentication/credentials", request.getPath());
        assertEquals("client_id=1548&username=ann%40example.com&password=pw&grant_type=user",
                request.getBody().readUtf8());
        // A second controller from the same component sees the login, so the token lives in shared
        // storage and not in the controller instance.
        AuthorizationController other = mComponent.getAuthorizationController();
        assertTrue(other.isLoggedIn());
        assertEquals("user-token", other.getCurrentCredentials().getAccessToken());
        assertTrue(other.getCurrentCredentials().getExpiresAt().after(new java.util.Date()));

        // Logging out through the other controller clears the first one as well.
        other.logOut();
        assertFalse(controller.isLoggedIn());
        assertNull(controller.getCurrentCredentials());
    }

    @Test
    public void refusedLoginThrowsTheServerMessageAndStaysLoggedOut() {
        mServer.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"message\":\"Invalid username or password\"}"));
        AuthorizationController controller = mComponent.getAuthorizationController();
        try {
            controller.login("ann@example.com", "wrong");
            fail();
        } catch (AuthorizationException e) {
            assertEquals("Invalid username or password", e.getMessage());
        }
        assertFalse(controller.isLoggedIn());
        assertNull(controller.getCurrentCredentials());

        // A gateway's HTML error page fails the login the same way, with no message.
        mServer.enqueue(new MockResponse().setResponseCode(502).setBody("<html><body>Bad Gateway</body></html>"));
        try {
            controller.login("ann@example.com", "pw");
            fail();
        } catch (AuthorizationException e) {
            assertNull(e.getMessage());
        }
        assertFalse(controller.isLoggedIn());
    }

    @Test
    public void facebookLoginIsAuthorisedByTheAppToken() throws Exception {
        mServer.enqueue(token("app-token", "r1", inSeconds(3600)));
        mServer.enqueue(token("fb-user-token", "r2", inSeconds(3600)));
        AuthorizationController controller = mComponent.getAuthorizationController();

        controller.facebookLogin("fb-token");

        // The first request is an application grant made with the client secret; its token then
        // authorises the Facebook call.
        assertEquals("grant_type=application&client_id=1548&client_secret=secret",
                mServer.takeRequest().getBody().readUtf8());
        RecordedRequest facebook = mServer.takeRequest();
        assertEquals("/api/v1/authentication/facebook", facebook.getPath());
        assertEquals("Bearer app-token", facebook.getHeader("Authorization"));
        assertEquals("{\"AccessToken\":\"fb-token\"}", facebook.getBody().readUtf8());
        assertTrue(controller.isLoggedIn());
        assertEquals("fb-user-token", controller.getCurrentCredentials().getAccessToken());
    }

    @Test
    public void interceptorLogsInAsTheAppReusesTheTokenAndRefreshesItWhenExpired()
            throws Exception {
        // Six answers in the order the calls below use them: the authentication call, the app
        // login (an already expired token), the first notes call, the refresh (a fresh token), and
        // the second and third notes calls.
        mServer.enqueue(new MockResponse());
        mServer.enqueue(token("expired", "r1", inSeconds(-60)));
        mServer.enqueue(new MockResponse());
        mServer.enqueue(token("fresh", "r2", inSeconds(3600)));
        mServer.enqueue(new MockResponse());
        mServer.enqueue(new MockResponse());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(mComponent.getAuthRequestInterceptor()).build();

        // With no token stored yet, an authentication request goes out without one.
        client.newCall(new Request.Builder().url(mServer.url("/api/v1/authentication/credentials")).build())
                .execute().close();
        assertNull(mServer.takeRequest().getHeader("Authorization"));

        // Traced through: the first call logs in as the app and still sends the token it got,
        // although it has expired; the second sees it expired, refreshes it with r1 and sends
        // "fresh"; the third reuses "fresh" without asking again.
        for (int i = 0; i < 3; i++) {
            client.newCall(new Request.Builder().url(mServer.url("/api/v1/notes")).build())
                    .execute().close();
        }

        assertEquals("grant_type=application&client_id=1548&client_secret=secret",
                mServer.takeRequest().getBody().readUtf8());
        assertEquals("Bearer expired", mServer.takeRequest().getHeader("Authorization"));
        assertEquals("refresh_token=r1&grant_type=refresh_token",
                mServer.takeRequest().getBody().readUtf8());
        assertEquals("Bearer fresh", mServer.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer fresh", mServer.takeRequest().getHeader("Authorization"));
        // Six requests in all proves the third call neither logged in nor refreshed again.
        assertEquals(6, mServer.getRequestCount());
    }
}
