/*
 * Extends the SDK's base messages controller with inbox actions and a single-message fetch.
 * markAsRead and markAsDeleted map an InboxEntity to a stored Message via the inherited
 * getNotification and delegate to the base-class overloads; they do nothing when no message is
 * found. pullById goes to the network through the MessagesClient kept from construction.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;

import java.io.IOException;

import javax.inject.Inject;

public class CustomMessagesController extends BaseMessagesController {
    /**
     * These are the same repository and client instances handed to the superclass, kept for use in
     * this subclass.
     */
    PushMessageRepository pushMessageRepository;
    MessagesClient messagesClient;

    @Inject
    public CustomMessagesController(Context context,
                                    CredentialsController credentialsController,
                                    MessagesClient messagesClient,
                                    ChannelRepository channelsRepository,
                                    PushMessageRepository pushMessageRepository,
                                    DeviceTokenClient deviceTokenClient,
                                    DeviceRepository deviceRepository,
                                    FindPushMessagesQueryHandler pushQueryHandler,
                                    MessagesController messagesController){
        super(context, credentialsController, messagesClient, channelsRepository, pushMessageRepository,
              deviceTokenClient, deviceRepository, pushQueryHandler);
        this.messagesClient = messagesClient;
        this.pushMessageRepository = pushMessageRepository;
    }

    /**
     * The lookup uses inboxEntity.id only, and a missing message is skipped silently, so the
     * caller cannot tell whether anything changed.
     */
    public void markAsRead(InboxEntity inboxEntity) {
        Message message = getNotification(inboxEntity.id);

        if (ObjectUtils.isNotNull(message)) {
            markAsRead(message);
        }
    }

    /**
     * Same lookup and silent skip as markAsRead, but forwards to the base deletion overload.
     */
    public void markAsDeleted(InboxEntity inboxEntity) {
        Message message = getNotification(inboxEntity.id);
        if (ObjectUtils.isNotNull(message)) {
            markAsDeleted(message);
        }
    }

    /**
     * Pull message by its id.
     */
    public Message pullById(int messageId) {
        try {
            // The request's first argument is a fixed value; only messageId varies between calls.
            return messagesClient.getMessage(new GetSingleMessageRequest(1548, messageId));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
