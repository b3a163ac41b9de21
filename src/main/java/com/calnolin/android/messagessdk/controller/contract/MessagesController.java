package com.calnolin.android.messagessdk.controller.contract;

import com.calnolin.android.messagessdk.models.Message;

import java.util.List;

/**
 * Registers this device for push and keeps the local store of the apps' messages.
 */
public interface MessagesController extends Controller {

    /**
     * Registers the device's push token for the app, now if a token is known, else as soon as
     * {@link #updateDeviceToken(String)} brings one.
     */
    boolean registerDevice(String senderId, int appId);

    /**
     * Keeps a new push token and registers it for the app the device was registered for.
     */
    boolean updateDeviceToken(String token);

    /**
     * With refresh, first stores the messages the server holds for each stored app. Returns the
     * stored messages that are not deleted, newest first.
     */
    List<Message> getAllNotifications(boolean refresh);

    /**
     * Stores a message, keeping the read and deleted marks of an already stored one.
     */
    void storeNotification(Message message);
}
