/*
 * Delivers two pushes as Firebase data messages while home is open, then checks the posted
 * notification, the badge count and the inbox list. push builds the data bundle, passes it to a
 * newly created service and idles the main looper, so work the service posts has run before the
 * next step. The inbox is opened from the badge and its started services run before its rows are
 * read.
 */
package com.dalratra.latourismconvention2.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push delivered as Firebase delivers it, with the home screen open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PushNotificationServiceTest {

    private Process mServer;

    @After
    public void tearDown() {
        mServer.destroy();
    }

    /**
     * Each call creates a new service, so the two pushes share only what the service stores, not
     * the service object.
     */
    private static void push(int id, String alert) {
        Bundle data = new Bundle();
        data.putString("Id", String.valueOf(id));
        data.putString("Title", "Title " + id);
        data.putString("Alert", alert);
        data.putString("Message", "<p>Body <b>" + id + "</b></p>");
        // SentAt is the current time, so the later push is the newer one.
        data.putString("SentAt", String.valueOf(System.currentTimeMillis()));
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushBecomesANotificationAStoredMessageAndANewRow() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();

        push(104, "Lunch is served");
        push(105, "Raffle at 3 pm");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are posted under the message id, 104 here.
        Notification lunch = shadowOf(manager).getNotification(104);
        assertEquals("global_notifications", lunch.getChannelId());
        // The Alert value becomes the title, and the Message HTML reaches the text as plain Body
        // 104.
        assertEquals("Lunch is served", lunch.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body 104", lunch.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Each notification opens its own message.
        InboxEntity opened = shadowOf(lunch.contentIntent).getSavedIntent().getParcelableExtra(InboxDetailActivity.ENTITY_EXTRA);
        assertEquals(104, opened.id);

        // Five, matching the five inbox rows checked below: the server's three messages plus the
        // two pushes.
        assertEquals("5", ((TextView) home.findViewById(R.id.home_badge_count)).getText().toString());
        home.findViewById(R.id.home_badge).performClick();
        // The explicit type argument fixes openNext's generic result to Activity, since only
        // findViewById is needed.
        RecyclerView list = AppHost.<android.app.Activity>openNext(home).findViewById(R.id.inbox_list_items);
        AppHost.runStartedServices();
        assertEquals(5, list.getChildCount());
        // Newest first puts the second push at row 0, with its alert as the subtitle.
        assertEquals("Raffle at 3 pm",
                ((TextView) list.getChildAt(0).findViewById(R.id.notificationRowLayout_subTitle)).getText().toString());
    }
}
