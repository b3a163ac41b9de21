/*
 * Tells Dagger how to build the SDK's three controllers from web clients and repositories supplied
 * to it. The messages controller takes a CredentialsController among its inputs, which is the type
 * the first method provides, so a graph must build the credentials controller before it. The
 * module has no fields or constructor arguments, which lets the component create it with new;
 * every call builds new controllers.
 */
package com.calnolin.android.messagessdk.modules;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.BaseChannelsController;
import com.calnolin.android.messagessdk.controller.BaseCredentialsController;
import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagesModule {

    @Provides
    public CredentialsController providesCredentialsController(CredentialsClient credentialsClient,
                                                               CredentialsRepository credentialsRepository) {
        return new BaseCredentialsController(credentialsClient, credentialsRepository);
    }

    /**
     * MessagesModule_ProvidesPushNotificationsControllerFactory calls this method by name, so a
     * rename must change that call as well.
     */
    @Provides
    public MessagesController providesPushNotificationsController(Context context,
                                                                  CredentialsController credentialsController,
                                                                  MessagesClient messagesClient,
                                                                  ChannelRepository channelRepository,
                                                                  PushMessageRepository pushMessageRepository,
                                                                  DeviceTokenClient deviceTokenClient,
                                                                  DeviceRepository deviceRepository,
                                                                  FindPushMessagesQueryHandler findPushMessagesQueryHandler) {
        // The eight inputs pass straight through in the order received, so a change to the
        // BaseMessagesController constructor must change this call, this signature and its
        // factory's parameter list in step.
        return new BaseMessagesController(context, credentialsController, messagesClient, channelRepository,
                pushMessageRepository, deviceTokenClient, deviceRepository, findPushMessagesQueryHandler);
    }

    @Provides
    public ChannelsController providesChannelsController(ChannelsClient channelsClient,
                                                         ChannelRepository channelRepository,
                                                         DeviceRepository deviceRepository) {
        // The channels controller receives the device repository as well as its own channel
        // repository and client.
        return new BaseChannelsController(channelsClient, channelRepository, deviceRepository);
    }
}
