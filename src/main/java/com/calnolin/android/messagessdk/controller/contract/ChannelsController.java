package com.calnolin.android.messagessdk.controller.contract;

import java.util.List;

/**
 * Subscribes the stored device to push channels and keeps the local channel list.
 */
public interface ChannelsController {

    void subscribeToChannels(List<String> channelNames);

    void unsubscribeToChannels(List<String> channelNames);

    void setupSubscribedChannels(List<String> newChannelNames);
}
