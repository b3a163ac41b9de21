/*
 * Body of the unsubscribe call; as in the subscribe request, Gson writes the channel names and
 * device token under ChannelNames and DeviceToken.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostUnsubscribeToChannelRequest {

    @SerializedName("ChannelNames")
    private List<String> channelNames;

    @SerializedName("DeviceToken")
    private String deviceToken;

    public PostUnsubscribeToChannelRequest(List<String> channelNames, String deviceToken) {
        this.channelNames = channelNames;
        this.deviceToken = deviceToken;
    }
}
