/*
 * Runs the messages controller, built by MessagesGraph, against a local MockWebServer, covering
 * credentials, the message list, read and deleted marks, token renewal, and device and channel
 * registration. Each test queues JSON answers in the order the controller makes its calls, then
 * checks the recorded requests and what the repositories hold. Since every controller and
 * repository comes from the same context, state that one stores is visible to the next one the
 * graph hands out.
 */
package com.calnolin.android.messagessdk.controller;

import static com.calnolin.android.messagessdk.modules.MessagesGraph.message;
import static com.calnolin.android.messagessdk.modules.MessagesGraph.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.modules.MessagesGraph;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BaseMessagesControllerTest {

    /**
     * An expiry an hour ahead, in milliseconds, so tokens built with it never need renewing during
     * a test.
     */
    private static final long LATER = System.currentTimeMillis() + 3_600_000L;

    private final MockWebServer server = new MockWebServer();
    private MessagesGraph graph;

    @Before
    public void setUp() throws Exception {
        server.start();
        graph = new MessagesGraph(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void addCredentialsThenRefreshStoresTheServersMessages() throws Exception {
        answer(token("tok", LATER));
        answer("[" + message(2, 2000) + "," + message(1, 1000) + "]");
        BaseMessagesController controller = graph.messages();

        assertTrue(controller.addCredentials(1548, "secret"));
        List<Message> messages = controller.getAllNotifications(true);

        // The first request is the credentials exchange; its token is what the message list is
        // then fetched with.
        assertEquals("{\"ClientId\":1548,\"ClientSecret\":\"secret\"}", server.takeRequest().getBody().readUtf8());
        RecordedRequest list = server.takeRequest();
        assertEquals("/messages/api/v1/applications/1548/messages", list.getPath());
        assertEquals("Bearer tok", list.getHeader("Authorization"));
        // The list comes back newest first: the server sent 2 then 1, and message 2 has the later
        // SentAt.
        assertEquals(2, messages.size());
        assertEquals(2, messages.get(0).getId());
        assertEquals(new Date(1000), messages.get(1).getSentAt());
        assertEquals("u", messages.get(1).getAdditionalProperties().get(0).getValue());
        // With false and no answer queued, a new controller still returns both messages, read from
        // what the earlier refresh stored.
        assertEquals(2, graph.messages().getAllNotifications(false).size());
    }

    @Test
    public void readAndDeletedMarksCountAndSurviveARefresh() throws Exception {
        answer(token("tok", LATER));
        answer("[" + message(1, 1000) + "," + message(2, 2000) + "," + message(3, 3000) + "]");
        // The same three messages are sent twice, so the second refresh shows the marks are kept
        // even though the server repeats everything.
        answer("[" + message(1, 1000) + "," + message(2, 2000) + "," + message(3, 3000) + "]");
        BaseMessagesController controller = graph.messages();
        controller.addCredentials(1548, "secret");
        controller.getAllNotifications(true);
        assertEquals(3, controller.getTotalUnreadNotifications());

        controller.markAsRead(controller.getNotification(1));
        controller.markAsDeleted(controller.getNotification(2));

        // Three unread, minus message 1 read and message 2 deleted, leaves only message 3.
        assertEquals(1, controller.getTotalUnreadNotifications());
        List<Message> shown = controller.getAllNotifications(true);
        assertEquals(2, shown.size());
        // The deleted message stays hidden, and message 3 (SentAt 3000) comes first.
        assertEquals(3, shown.get(0).getId());
        assertTrue(shown.get(1).isRead());
        assertEquals(1, controller.getTotalUnreadNotifications());
    }

    @Test
    public void expiredCredentialsAreRenewedBeforeTheCall() throws Exception {
        // Stored credentials that expired a second ago, so the list call has to renew them first.
        graph.credentialsRepository().addElement(new Credentials(0, "old", "Bearer", 3600, "r", 1548, "secret",
                new Date(0), new Date(System.currentTimeMillis() - 1000)));
        answer(token("new", LATER));
        answer("[]");

        graph.messages().getAllNotifications(true);

        assertEquals("/messages/api/v1/token", server.takeRequest().getPath());
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"));
        // The renewed token takes the place of the old row rather than being added next to it.
        assertEquals(1, graph.credentialsRepository().fetchAll().size());
    }

    @Test
    public void subscribeThenUnsubscribeMirrorsTheServersChannels() throws Exception {
        answer(token("tok", LATER));
        server.enqueue(new MockResponse());
        BaseMessagesController controller = graph.messages();
        controller.addCredentials(1548, "secret");
        controller.updateDeviceToken("device-1");
        assertTrue(controller.registerDevice("sender", 1548));
        // Discards the credentials request, so the next take is the device registration.
        server.takeRequest();
        assertEquals("{\"Token\":\"device-1\",\"SenderId\":\"sender\",\"ApplicationId\":1548}",
                server.takeRequest().getBody().readUtf8());

        String global = "{\"Channels\":[{\"Id\":1,\"Name\":\"GlobalNotifications\"}]}";
        // One answer for the subscribe call, one for the channel fetch that follows it.
        answer(global);
        answer(global);
        graph.channels().subscribeToChannels(java.util.Collections.singletonList("GlobalNotifications"));
        assertEquals("{\"ChannelNames\":[\"GlobalNotifications\"],\"DeviceToken\":\"device-1\"}",
                server.takeRequest().getBody().readUtf8());
        assertEquals("/messages/api/v1/channels?token=device-1", server.takeRequest().getPath());
        // After subscribing, the local channels match what the server reports.
        assertEquals("GlobalNotifications", graph.channelRepository().fetchAll().get(0).getName());

        answer("{\"Unsubscribed\":1}");
        // The empty channel list the server gives after unsubscribing is what empties the local
        // repository.
        answer("{\"Channels\":[]}");
        graph.channels().unsubscribeToChannels(java.util.Collections.singletonList("GlobalNotifications"));
        assertEquals("/messages/api/v1/channels/unsubscribe", server.takeRequest().getPath());
        assertEquals(0, graph.channelRepository().fetchAll().size());
    }
}
