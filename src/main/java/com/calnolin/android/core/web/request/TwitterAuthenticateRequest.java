package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

public class TwitterAuthenticateRequest {
    /**
     * Gson writes the token under "AccessToken", as the other sign-in requests do, and its secret
     * under "AccessTokenSecret".
     */
    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("AccessTokenSecret")
    private String accessTokenSecret;

    public TwitterAuthenticateRequest(String accessToken, String accessTokenSecret) {
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
    }
}
