/*
 * Body of the subscribe call; Gson writes the channel names and device token under the keys
 * ChannelNames and DeviceToken.
 */
package com.calnolin.android.messagessdk.web.contract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostSubscribeToChannelRequest {

    @SerializedName("ChannelNames")
    private List<String> channelNames;

    @SerializedName("DeviceToken")
    private String deviceToken;

    public PostSubscribeToChannelRequest(List<String> channelNames, String deviceToken) {
        this.channelNames = channelNames;
        this.deviceToken = deviceToken;
    }
}
