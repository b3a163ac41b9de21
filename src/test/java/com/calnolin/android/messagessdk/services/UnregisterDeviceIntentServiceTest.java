/*
 * Checks that removing an application's credentials starts UnregisterDeviceIntentService, and that
 * handling its intent deletes the device on the server and clears local state. The controller
 * first receives credentials, a device token and a registration, with the server answering each
 * call. The started intent is taken from the Robolectric shadow application and handled directly.
 */
package com.calnolin.android.messagessdk.services;

import static com.calnolin.android.messagessdk.modules.MessagesGraph.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.modules.MessagesGraph;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class UnregisterDeviceIntentServiceTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void removeCredentialsUnregistersTheDeviceAndForgetsTheApp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        MessagesGraph graph = new MessagesGraph(app, server);
        // The token expires one hour from now; exactly three requests are expected, as asserted at
        // the end.
        server.enqueue(new MockResponse().setBody(token("tok", System.currentTimeMillis() + 3_600_000L)));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        BaseMessagesController controller = graph.messages();
        controller.addCredentials(1548, "secret");
        controller.updateDeviceToken("device-1");
        controller.registerDevice("sender", 1548);

        controller.removeCredentials(1548);
        // Robolectric records startService calls, so the next recorded intent must name the
        // unregister service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UnregisterDeviceIntentService.class.getName(), started.getComponent().getClassName());
        // Calls onHandleIntent directly with the same intent, so the delete runs on the test
        // thread before the assertions.
        Robolectric.buildService(UnregisterDeviceIntentService.class, started).create().get().onHandleIntent(started);

        // Skips the first two requests; the third is the DELETE, whose path ends in the device
        // token set above.
        server.takeRequest();
        server.takeRequest();
        assertEquals("DELETE /messages/api/v1/devices/device-1 HTTP/1.1", server.takeRequest().getRequestLine());
        // After unregistering, no credentials remain and no stored notifications are left.
        assertTrue(graph.credentialsRepository().fetchAll().isEmpty());
        assertTrue(controller.getAllNotifications(true).isEmpty());
        assertEquals(3, server.getRequestCount());
    }
}
