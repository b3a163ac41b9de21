/*
 * Keeps one Device record and the push message store in step with the messages server.
 * registerDevice and updateDeviceToken each fill in part of the device and store it. Each then
 * posts the device only when it has both a token and an app id, so the post happens once both
 * calls have run, in either order. With refresh, getAllNotifications pulls each stored app's
 * messages through storeNotification. The inbox list and the unread count both come from
 * FindPushMessagesQueryHandler.
 */
package com.calnolin.android.messagessdk.controller;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;
import java.util.List;

/**
 * Registers this device for push and keeps the local message store. This device is the first
 * stored Device row. IOExceptions are printed and swallowed, as in the other controllers.
 */
public class BaseMessagesController extends BaseController implements MessagesController {

    private MessagesClient mMessagesClient;
    private ChannelRepository mChannelRepository;
    private PushMessageRepository mPushMessageRepository;
    private DeviceTokenClient mDeviceTokenClient;
    private DeviceRepository mDeviceRepository;
    private FindPushMessagesQueryHandler mFindPushMessagesQueryHandler;

    public BaseMessagesController(Context context,
                                  CredentialsController credentialsController,
                                  MessagesClient messagesClient,
                                  ChannelRepository channelRepository,
                                  PushMessageRepository pushMessageRepository,
                                  DeviceTokenClient deviceTokenClient,
                                  DeviceRepository deviceRepository,
                                  FindPushMessagesQueryHandler findPushMessagesQueryHandler) {
        super(context, credentialsController);
        mMessagesClient = messagesClient;
        mChannelRepository = channelRepository;
        mPushMessageRepository = pushMessageRepository;
        mDeviceTokenClient = deviceTokenClient;
        mDeviceRepository = deviceRepository;
        mFindPushMessagesQueryHandler = findPushMessagesQueryHandler;
    }

    @Override
    public boolean registerDevice(String senderId, int appId) {
        // This reuses the stored device so that the sender and app set here join a token stored
        // earlier by updateDeviceToken.
        Device device = getDevice();
        device.setSenderId(senderId);
        device.setApplicationId(appId);
        // The device is stored before the post, so these values survive when the post is skipped
        // for want of a token or fails.
        mDeviceRepository.addElement(device);

        return postDevice(device);
    }

    @Override
    public boolean updateDeviceToken(String token) {
        Device device = getDevice();
        device.setToken(token);
        // The token is stored first, so that a later registerDevice finds it on the first stored
        // device.
        mDeviceRepository.addElement(device);

        return postDevice(device);
    }

    /**
     * The stored device, or a new one not stored yet.
     */
    private Device getDevice() {
        List<Device> devices = mDeviceRepository.fetchAll();
        // The caller stores a new device, and until then repeated calls each build a fresh one.
        return ListUtils.isValidList(devices) ? devices.get(0) : new Device();
    }

    /**
     * Sends the device's token once it has both a token and an app.
     */
    private boolean postDevice(Device device) {
        // A null token or an app id of 0 counts as not ready, and false is returned without any
        // network call.
        if (device.getToken() == null || device.getApplicationId() == 0) {
            return false;
        }

        try {
            return mDeviceTokenClient.postDeviceToken(
                    new PostDeviceTokenRequest(device.getToken(), device.getSenderId(), device.getApplicationId()));
        } catch (IOException e) {
            // The IOException is printed and reported as false, so callers see a failed post the
            // same way as a skipped one.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<Message> getAllNotifications(boolean refresh) {
        if (refresh) {
            // Each app's fetch runs in its own try, so an IOException skips only that app and the
            // loop goes on.
            for (Credentials credentials : getAuthController().getStoredCredentials()) {
                try {
                    List<Message> messages = mMessagesClient.getMessages(credentials.getClientId());
                    // A null list from the client is treated as no messages.
                    if (ObjectUtils.isNotNull(messages)) {
                        for (Message message : messages) {
                            storeNotification(message);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The result is read from the store, not from what was just fetched, and false keeps read
        // messages in the list.
        return mFindPushMessagesQueryHandler.handle(false);
    }

    @Override
    public void storeNotification(Message message) {
        // For example, a message marked read locally and sent again by the server keeps read set
        // to true, since the local marks are copied onto the incoming object before it is stored.
        Message localMessage = mPushMessageRepository.fetchById(message.getId());
        if (ObjectUtils.isNotNull(localMessage)) {
            message.setRead(localMessage.isRead());
            message.setDeleted(localMessage.isDeleted());
        }
        mPushMessageRepository.addElement(message);
    }

    /**
     * The stored message with this id, or null.
     */
    public Message getNotification(int id) {
        return mPushMessageRepository.fetchById(id);
    }

    public void markAsRead(Message message) {
        message.setRead(true);
        mPushMessageRepository.updateElement(message);
    }

    /**
     * The message stays stored, marked, so that a refresh does not bring it back.
     */
    public void markAsDeleted(Message message) {
        message.setDeleted(true);
        mPushMessageRepository.updateElement(message);
    }

    /**
     * Unread messages that are not deleted.
     */
    public long getTotalUnreadNotifications() {
        // This runs the full unread query and counts the rows, and the int size widens to long.
        return mFindPushMessagesQueryHandler.handle(true).size();
    }
}
