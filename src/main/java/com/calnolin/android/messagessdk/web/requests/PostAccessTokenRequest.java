/*
 * Body of the access-token call; Gson sends the app's client id and secret as ClientId and
 * ClientSecret.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class PostAccessTokenRequest {

    @SerializedName("ClientId")
    private int clientId;

    @SerializedName("ClientSecret")
    private String clientSecret;

    public PostAccessTokenRequest(int clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
