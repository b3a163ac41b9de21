/*
 * Dagger Factory that builds a new BaseChannelsController on each get(), taking the client and
 * both repositories from their providers at that moment.
 */
package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseChannelsController_Factory implements Factory<BaseChannelsController> {

    private final Provider<ChannelsClient> channelsClientProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * Only stores the providers. Nothing is resolved until get(), so dependencies are fetched
     * again for each instance.
     */
    public BaseChannelsController_Factory(Provider<ChannelsClient> channelsClientProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.channelsClientProvider = channelsClientProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    @Override
    public BaseChannelsController get() {
        return new BaseChannelsController(channelsClientProvider.get(), channelRepositoryProvider.get(), deviceRepositoryProvider.get());
    }

    /**
     * Static shorthand for the constructor. It adds no caching, so each get() still yields a fresh
     * controller.
     */
    public static BaseChannelsController_Factory create(Provider<ChannelsClient> channelsClientProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new BaseChannelsController_Factory(channelsClientProvider, channelRepositoryProvider, deviceRepositoryProvider);
    }
}
