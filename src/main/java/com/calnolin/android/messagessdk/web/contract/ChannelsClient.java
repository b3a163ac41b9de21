package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;

import java.io.IOException;

/**
 * A device's channel subscriptions on the messages server. A refused call gives null or false.
 */
public interface ChannelsClient {

    /**
     * Returns the device's channels after subscribing.
     */
    GetSubscribedChannelsResponse postSubscribeToChannels(PostSubscribeToChannelRequest request) throws IOException;

    /**
     * False when the device was subscribed to none of the channels.
     */
    boolean postUnsubscribeToChannels(PostUnsubscribeToChannelRequest request) throws IOException;

    GetSubscribedChannelsResponse getSubscribedChannels(GetSubscribedChannelsRequest request) throws IOException;
}
