/*
 * Holds the device token that becomes the token query parameter of the channels call.
 */
package com.calnolin.android.messagessdk.web.requests;

public class GetSubscribedChannelsRequest {

    private String token;

    public GetSubscribedChannelsRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
