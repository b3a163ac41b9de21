/*
 * Gson request body that carries a Google Plus access token under the JSON key AccessToken, shaped
 * like the Facebook request.
 */
package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

public class GooglePlusAuthenticateRequest {
    @SerializedName("AccessToken")
    private String accessToken;

    public GooglePlusAuthenticateRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
