/*
 * Answer of the subscribe and channels calls; Gson fills the list from the Channels key and leaves
 * it null when that key is absent.
 */
package com.calnolin.android.messagessdk.web.responses;

import com.calnolin.android.messagessdk.models.Channel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubscribedChannelsResponse {

    @SerializedName("Channels")
    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }
}
