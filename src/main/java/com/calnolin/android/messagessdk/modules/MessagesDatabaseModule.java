/*
 * Supplies Dagger with the SDK's storage objects: each provider wraps the OrmliteMessagesHelper it
 * receives in a new ORMLite-backed repository or, for message lookups, a query handler. The module
 * has no fields, so each call returns a fresh object, and two of them share a helper only when the
 * caller passes the same one.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteChannelRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteCredentialsRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteDeviceRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.ormlite.OrmlitePushMessageRepository;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The messages SDK's repositories, each over the helper it is given.
 */
@Module
public class MessagesDatabaseModule {

    @Provides
    public CredentialsRepository providesCredentialsRepository(OrmliteMessagesHelper helper) {
        return new OrmliteCredentialsRepository(helper);
    }

    @Provides
    public ChannelRepository providesChannelRepository(OrmliteMessagesHelper helper) {
        return new OrmliteChannelRepository(helper);
    }

    @Provides
    public PushMessageRepository providesPushMessageRepository(OrmliteMessagesHelper helper) {
        return new OrmlitePushMessageRepository(helper);
    }

    @Provides
    public DeviceRepository providesDeviceRepository(OrmliteMessagesHelper helper) {
        return new OrmliteDeviceRepository(helper);
    }

    /**
     * Unlike the repositories, which are returned as interfaces, the handler is returned as the
     * same concrete class it builds.
     */
    @Provides
    public FindPushMessagesQueryHandler providesFindPushMessageQueryHandler(OrmliteMessagesHelper helper) {
        return new FindPushMessagesQueryHandler(helper);
    }
}
