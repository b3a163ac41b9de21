package com.calnolin.android.core.web.request;

/**
 * Application login: the app's client id and secret, sent as form fields with its grant type.
 */
public class ApplicationAuthenticateRequest {
    private String grantType;
    private int clientId;
    private String clientSecret;

    public ApplicationAuthenticateRequest(String grantType, int clientId, String clientSecret) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
