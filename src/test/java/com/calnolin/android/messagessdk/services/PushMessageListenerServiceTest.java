/*
 * Runs the push listener service under Robolectric against a MessagesGraph whose controller talks
 * to a MockWebServer. Setup builds the graph, creates the service, and then injects the graph's
 * messages controller through the generated members injector. One test sends a data push and then
 * a raw push. It checks that the first is parsed, stored and passed to the Message hook, and that
 * the second reaches the misc hook. The other test registers a device and then checks the
 * registration request that onNewToken sends.
 */
package com.calnolin.android.messagessdk.services;

import static com.calnolin.android.messagessdk.modules.MessagesGraph.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.modules.MessagesGraph;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessageListenerServiceTest {

    /** Plays the app's subclass, which injects the controller after super.onCreate(). */
    public static class AppPushService extends PushMessageListenerService {
        /**
         * Last Message the service handed to the app hook, or null until a data push is parsed.
         */
        Message received;
        /**
         * Bundle of the last push routed to the misc hook; the first test asserts it stays null
         * after a data push.
         */
        Bundle misc;

        /**
         * This overload takes the parsed Message and is separate from the Firebase
         * onMessageReceived(RemoteMessage) that the tests call.
         */
        @Override
        protected void onMessageReceived(Message message) {
            received = message;
        }

        @Override
        protected void onMiscReceived(String action, Bundle payload) {
            misc = payload;
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server, started in setUp
     * and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private MessagesGraph graph;
    private AppPushService service;

    @Before
    public void setUp() throws Exception {
        server.start();
        graph = new MessagesGraph(RuntimeEnvironment.getApplication(), server);
        service = Robolectric.buildService(AppPushService.class).create().get();
        // Injection follows create(), the order the class comment describes, so the service uses
        // the controller built over this test's graph and server.
        PushMessageListenerService_MembersInjector.injectMMessagesController(service, graph.messages());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void dataMessageIsStoredAndOtherPushesGoToMisc() {
        // The capitalized keys make this a data push: SentAt "5000" comes back as new Date(5000),
        // and the first AdditionalProperties entry's Value is "Go".
        Bundle data = new Bundle();
        data.putString("Id", "301");
        data.putString("Alert", "Doors open");
        data.putString("SentAt", "5000");
        data.putString("AdditionalProperties", "[{\"Name\":\"ActionTitle\",\"Value\":\"Go\"}]");
        service.onMessageReceived(new RemoteMessage(data));

        assertEquals("Doors open", service.received.getAlert());
        // The message is stored under its Id, so 301 finds it.
        Message stored = graph.messages().getNotification(301);
        assertEquals(new Date(5000), stored.getSentAt());
        assertEquals("Go", stored.getAdditionalProperties().get(0).getValue());
        assertNull(service.misc);

        // This push has only a lowercase "alert" and none of the data fields, so the bundle goes
        // to onMiscReceived instead of being parsed.
        Bundle raw = new Bundle();
        raw.putString("alert", "plain text");
        service.onMessageReceived(new RemoteMessage(raw));
        assertEquals("plain text", service.misc.getString("alert"));
        // One notification is still stored, so the raw push added none.
        assertEquals(1, graph.messages().getAllNotifications(false).size());
    }

    @Test
    public void newTokenRegistersTheDeviceOfTheRegisteredApp() throws Exception {
        // Three responses are queued, and the server hands them out in order; the first carries a
        // token that expires 3,600,000 ms (one hour) from now.
        server.enqueue(new MockResponse().setBody(token("tok", System.currentTimeMillis() + 3_600_000L)));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        BaseMessagesController controller = graph.messages();
        controller.addCredentials(1548, "secret");
        controller.registerDevice("sender", 1548);

        service.onNewToken("fresh-token");

        // Only two requests arrive in total, so the registration checked below is the one
        // onNewToken sends.
        assertEquals(2, server.getRequestCount());
        // Discards the first request so that the next takeRequest returns the registration.
        server.takeRequest();
        // The body pairs the new token with the sender and application id that were given to
        // registerDevice.
        assertEquals("{\"Token\":\"fresh-token\",\"SenderId\":\"sender\",\"ApplicationId\":1548}",
                server.takeRequest().getBody().readUtf8());
    }
}
