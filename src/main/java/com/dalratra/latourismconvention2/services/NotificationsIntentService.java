/*
 * Runs notification inbox operations on a background worker thread and reports each result through
 * an in-process local broadcast. Callers build a start intent with the nested Builder, which fixes
 * one of five actions and can attach one entity or a list. onHandleIntent dispatches on that
 * action to a handler that calls the injected messages controller and then sends the matching
 * BROADCAST_ACTION intent. Receivers read the extras back with the static getters, which share the
 * private extra keys with the Builder. The controller is injected in onCreate, before any intent
 * reaches a handler.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.utils.ListUtils;
import com.dalratra.latourismconvention2.controllers.CustomMessagesController;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class NotificationsIntentService extends IntentService {
    private static final String TAG =
            NotificationsIntentService.class.getSimpleName();

    /**
     * Public actions that receivers register for. The private ACTION_ values below are only put on
     * start intents by the Builder and read back by onHandleIntent.
     */
    public static final String BROADCAST_ACTION_UPDATE_CACHE =
            "BROADCAST_ACTION_UPDATE_CACHE";

    public static final String BROADCAST_ACTION_DELETE_NOTIFICATION =
            "BROADCAST_ACTION_DELETE_NOTIFICATION";

    public static final String BROADCSAT_ACTION_READ_NOTIFICATION =
            "BROADCSAT_ACTION_READ_NOTIFICATION";

    public static final String BROADCAST_ACTION_READ_ALL_NOTIFICATIONS =
            "BROADCAST_ACTION_READ_ALL_NOTIFICATIONS";

    public static final String BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS =
            "BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS";

    private static final String ACTION_UPDATE_CACHE =
            "ACTION_UPDATE_CACHE";

    private static final String ACTION_READ_NOTIFICATION_LIST =
            "ACTION_READ_NOTIFICATION_LIST";

    private static final String ACTION_READ_NOTIFICATION =
            "ACTION_READ_NOTIFICATION";

    private static final String ACTION_DELETE_ALL =
            "ACTION_DELETE_ALL";

    private static final String ACTION_DELETE_NOTIFICATION =
            "ACTION_DELETE_NOTIFICATION";

    /**
     * Only the deletion broadcast carries this count; for any other intent the getter below falls
     * back to 0.
     */
    private static final String BA_UNREAD_NOTIFICATIONS =
            "BA_UNREAD_NOTIFICATIONS";

    /**
     * These keys serve both the Builder's start-intent extras and the outgoing broadcast extras,
     * so the static getters work on both kinds of intent.
     */
    private static final String EXTRA_NOTIFICATIONS =
            "EXTRA_NOTIFICATIONS";

    private static final String EXTRA_NOTIFICATION =
            "EXTRA_NOTIFICATION";

    /**
     * Null until onCreate runs the injector; IntentService calls onCreate before it delivers any
     * intent to onHandleIntent.
     */
    @Inject
    CustomMessagesController mPushController;

    /**
     * On a BROADCAST_ACTION_DELETE_NOTIFICATION intent this is the unread total taken after the
     * deletion.
     */
    public static int getTotalUnreadNotificationsFromIntent(Intent intent) {
        return intent.getIntExtra(BA_UNREAD_NOTIFICATIONS, 0);
    }

    public static InboxEntity getPushNotification(Intent intent) {
        return intent.getParcelableExtra(EXTRA_NOTIFICATION);
    }

    /**
     * Returns null when the intent has no list extra.
     */
    public static List<InboxEntity> getAllPushNotification(Intent intent) {
        return intent.getParcelableArrayListExtra(EXTRA_NOTIFICATIONS);
    }

    public NotificationsIntentService() {
        // The name labels the single worker thread that IntentService creates; intents are handled
        // one at a time on it, in arrival order.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        InjectorUtil.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Android may pass a null intent when it restarts the service. An action that matches none
        // of the branches below is ignored and no broadcast is sent.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();

        if (ACTION_UPDATE_CACHE.equals(action)) {
            processUpdateCacheIntent();
        } else if (ACTION_READ_NOTIFICATION_LIST.equals(action)) {
            processReadListIntent();
        } else if (ACTION_READ_NOTIFICATION.equals(action)) {
            processReadIntent(intent);
        } else if (ACTION_DELETE_NOTIFICATION.equals(action)) {
            processDeleteIntent(intent);
        } else if (ACTION_DELETE_ALL.equals(action)) {
            processDeleteAllIntent();
        }
    }

    private void processUpdateCacheIntent() {
        // This path passes true, while the read-list and delete-all paths pass false. The returned
        // list is discarded; only the call's effect on the controller matters before the
        // broadcast.
        mPushController.getAllNotifications(true);
        sendLocalBroadcast(new Intent(BROADCAST_ACTION_UPDATE_CACHE));
    }

    private void processDeleteIntent(Intent intent) {
        // The list extra wins: if a caller set both a list and a single entity, only the list is
        // deleted.
        if (hasNotificationList(intent)) {
            processMultipleElementDeletion(intent);
        } else {
            processSingleElementDeletion(intent);
        }

        // Sent after the deletion, so the unread count it carries already excludes the removed
        // entries.
        sendDeletionBroadcast();
    }

    private void sendDeletionBroadcast() {
        int totalUnreadNotifications = getUnreadNotifications();

        Intent broadcastIntent = new Intent(BROADCAST_ACTION_DELETE_NOTIFICATION);

        broadcastIntent.putExtra(BA_UNREAD_NOTIFICATIONS, totalUnreadNotifications);

        sendLocalBroadcast(broadcastIntent);
    }

    private int getUnreadNotifications() {
        // Narrows the controller's total to int, the type that the broadcast extra and its getter
        // use.
        return (int) mPushController.getTotalUnreadNotifications();
    }

    private void processMultipleElementDeletion(Intent intent) {
        // processDeleteIntent only reaches this after hasNotificationList has found the key.
        List<InboxEntity> notifications = intent.getParcelableArrayListExtra(EXTRA_NOTIFICATIONS);

        for (InboxEntity notification : notifications) {
            mPushController.markAsDeleted(notification);
        }
    }

    private boolean hasNotificationList(Intent intent) {
        return intent.hasExtra(EXTRA_NOTIFICATIONS);
    }

    private void processSingleElementDeletion(Intent intent) {
        InboxEntity pushNotification = getNotificationFromIntent(intent);
        mPushController.markAsDeleted(pushNotification);
    }

    private void processReadListIntent() {
        List<InboxEntity> entities;

        // When the list is empty or fails ListUtils.isValidList, an empty list is still broadcast,
        // so receivers always get a reply. For example, 3 messages become 3 entities in the same
        // order.
        List<Message> notificationList = mPushController.getAllNotifications(false);
        if (ListUtils.isValidList(notificationList)) {
            // Presized to the message count. Each Message is wrapped in an InboxEntity so it can
            // travel as a Parcelable list extra.
            entities = new ArrayList<>(notificationList.size());
            for (Message notification : notificationList) {
                InboxEntity entity = new InboxEntity(notification);
                entities.add(entity);
            }
        } else {
            entities = new ArrayList<>(0);
        }

        sendNotificationListReadBroadcast(entities);
    }

    private void processReadIntent(Intent intent) {
        InboxEntity pushNotification = getNotificationFromIntent(intent);

        mPushController.markAsRead(pushNotification);

        sendNotificationReadBroadcast(pushNotification);
    }

    private void processDeleteAllIntent() {
        List<Message> notifications = mPushController.getAllNotifications(false);

        // With nothing to mark, the delete-all broadcast below is still sent.
        if (ListUtils.isValidList(notifications)) {
            for (Message notification : notifications) {
                mPushController.markAsDeleted(notification);
            }
        }

        sendDeleteAllReadBroadcast();
    }

    private void sendNotificationReadBroadcast(InboxEntity pushNotification) {
        Intent intent = new Intent(BROADCSAT_ACTION_READ_NOTIFICATION);
        intent.putExtra(EXTRA_NOTIFICATION, pushNotification);

        sendLocalBroadcast(intent);
    }

    private void sendNotificationListReadBroadcast(List<InboxEntity> pushNotifications) {
        Intent intent = new Intent(BROADCAST_ACTION_READ_ALL_NOTIFICATIONS);
        // The cast holds because processReadListIntent always builds an ArrayList.
        intent.putParcelableArrayListExtra(EXTRA_NOTIFICATIONS, (ArrayList<InboxEntity>) pushNotifications);

        sendLocalBroadcast(intent);
    }

    private void sendDeleteAllReadBroadcast() {
        sendLocalBroadcast(new Intent(BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS));
    }

    private void sendLocalBroadcast(Intent intent) {
        // Local broadcasts stay inside this app's process and reach only receivers registered with
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private InboxEntity getNotificationFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_NOTIFICATION);
    }


    /**
     * Each static factory fixes the action, and the setters add extras to that same intent. build
     * returns that intent itself, so later setter calls still change it. buildAndStart starts the
     * service with the context given to the factory.
     */
    public static class Builder {
        private Context mContext;
        private Intent mIntent;

        public static Builder newUpdateCacheBuilder(Context context) {
            return new Builder(context, ACTION_UPDATE_CACHE);
        }

        public static Builder newReadBuilder(Context context) {
            return new Builder(context, ACTION_READ_NOTIFICATION);
        }

        public static Builder newReadListBuilder(Context context) {
            return new Builder(context, ACTION_READ_NOTIFICATION_LIST);
        }

        public static Builder newDeleteBuilder(Context context) {
            return new Builder(context, ACTION_DELETE_NOTIFICATION);
        }

        public static Builder newDeleteAllBuilder(Context context) {
            return new Builder(context, ACTION_DELETE_ALL);
        }

        private Builder(Context context, String action) {
            mContext = context;
            mIntent = new Intent(context, NotificationsIntentService.class);
            mIntent.setAction(action);
        }

        public Builder setNotification(InboxEntity notification) {
            mIntent.putExtra(EXTRA_NOTIFICATION, notification);

            return this;
        }

        /**
         * The list is copied into a new ArrayList because the extra API takes an ArrayList, while
         * callers may pass any List.
         */
        public Builder setNotifications(List<InboxEntity> notifications) {
            mIntent.putParcelableArrayListExtra(
                    EXTRA_NOTIFICATIONS,
                    Lists.newArrayList(notifications));

            return this;
        }

        public Intent build() {
            return mIntent;
        }

        public void buildAndStart() {
            mContext.startService(mIntent);
        }
    }
}
