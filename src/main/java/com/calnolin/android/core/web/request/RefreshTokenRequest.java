package com.calnolin.android.core.web.request;

/**
 * Exchange of a refresh token for a new token, sent as form fields with its grant type.
 */
public class RefreshTokenRequest {
    private String grantType;
    private String refreshToken;

    public RefreshTokenRequest(String grantType, String refreshToken) {
        this.grantType = grantType;
        this.refreshToken = refreshToken;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
