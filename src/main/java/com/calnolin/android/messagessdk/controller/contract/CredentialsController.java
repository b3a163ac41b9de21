package com.calnolin.android.messagessdk.controller.contract;

import com.calnolin.android.messagessdk.models.Credentials;

import java.util.Set;

/**
 * Requests, stores and refreshes the access tokens of the registered apps.
 */
public interface CredentialsController {

    Set<Credentials> getStoredCredentials();

    Credentials getStoredCredentials(int clientId);

    boolean refreshCredentials();

    boolean refreshCredentials(int clientId);

    boolean requestNewCredentials(int clientId, String clientSecret);
}
