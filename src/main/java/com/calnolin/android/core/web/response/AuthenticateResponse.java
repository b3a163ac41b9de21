package com.calnolin.android.core.web.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A token from the auth server. Gson reads it from the server's JSON and the controller writes it
 * back and reads it again from preferences under the same keys. The expiry is kept as seconds
 * since the epoch, so it comes back unchanged whatever the locale.
 */
public class AuthenticateResponse {

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_at")
    private Long expiresAt;

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Null when the server gave no expiry.
     */
    public Date getExpiresAt() {
        return expiresAt == null ? null : new Date(expiresAt * 1000L);
    }
}
