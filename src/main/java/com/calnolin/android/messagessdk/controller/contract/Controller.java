package com.calnolin.android.messagessdk.controller.contract;

/**
 * Adds and removes the credentials of an app registered with the messages server.
 */
public interface Controller {

    boolean addCredentials(int clientId, String clientSecret);

    void removeCredentials(int appId);
}
