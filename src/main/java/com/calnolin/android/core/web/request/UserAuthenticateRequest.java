package com.calnolin.android.core.web.request;

/**
 * User login with username and password on behalf of the app's client id, sent as form fields.
 */
public class UserAuthenticateRequest {
    private int clientId;
    private String userName;
    private String password;

    public UserAuthenticateRequest(int clientId, String userName, String password) {
        this.clientId = clientId;
        this.userName = userName;
        this.password = password;
    }

    public int getClientId() {
        return clientId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
