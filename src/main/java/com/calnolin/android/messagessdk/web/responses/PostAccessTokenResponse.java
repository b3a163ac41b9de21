/*
 * Answer of the access-token call, filled by Gson from the keys named in each SerializedName. Its
 * two dates are read through MessagesRetrofitClient.GSON, so IssuedAt and ExpiresAt must arrive as
 * epoch milliseconds. A missing ExpiresIn reads as 0, and a missing string or date reads as null.
 */
package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostAccessTokenResponse {

    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("TokenType")
    private String tokenType;

    @SerializedName("ExpiresIn")
    private long expiresIn;

    @SerializedName("RefreshToken")
    private String refreshToken;

    @SerializedName("IssuedAt")
    private Date issuedAt;

    @SerializedName("ExpiresAt")
    private Date expiresAt;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getIssuedAt() {
        return issuedAt;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }
}
