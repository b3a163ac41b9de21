/*
 * Gets access tokens from the web service and keeps one stored Credentials row per client id.
 * requestNewCredentials posts the client id and secret and saves the reply. The refresh methods
 * request a new token only for expired credentials, so unexpired ones need no network call.
 * storeCredentials is the single write path and updates the row already stored for a ClientId
 * instead of adding another. The class is marked Singleton so the injection graph shares one
 * instance.
 */
package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BaseCredentialsController implements CredentialsController {

    private CredentialsClient mCredentialsClient;
    private CredentialsRepository mCredentialsRepository;

    @Inject
    public BaseCredentialsController(CredentialsClient credentialsClient, CredentialsRepository credentialsRepository) {
        this.mCredentialsClient = credentialsClient;
        this.mCredentialsRepository = credentialsRepository;
    }

    @Override
    public Set<Credentials> getStoredCredentials() {
        List<Credentials> credentialsList = mCredentialsRepository.fetchAll();

        return new HashSet<>(credentialsList);
    }

    /**
     * Returns true only when every stored credential refreshes; an empty store gives false.
     * Example: with three stored and one failed request for an expired token, the count of 2
     * differs from 3, so the result is false, though the two successes are still saved.
     */
    @Override
    public boolean refreshCredentials() {
        Set<Credentials> localCredentials = getStoredCredentials();

        boolean updateSuccessful = false;
        if(ObjectUtils.isNotNull(localCredentials) &&  localCredentials.size() > 0) {
            int refreshedCredentialsCount = 0;
            Iterator<Credentials> iterator = localCredentials.iterator();

            while(iterator.hasNext()) {
                Credentials currentCredentials = iterator.next();

                if(refreshCredentialsInternal(currentCredentials)) {
                    refreshedCredentialsCount += 1;
                }
            }

            if(refreshedCredentialsCount == localCredentials.size()) {
                updateSuccessful = true;
            }
        }

        return updateSuccessful;
    }

    /**
     * Looks up by the ClientId column, the same key storeCredentials uses to choose between insert
     * and update.
     */
    @Override
    public Credentials getStoredCredentials(int clientId) {
        return mCredentialsRepository.queryBuilder().where().eq("ClientId", clientId).queryForFirst();
    }

    /**
     * An IOException is printed and leaves the response null, so the call returns false and stores
     * nothing. The new row is built with id 0, and storeCredentials swaps in the existing row's id
     * when this client is already stored.
     */
    @Override
    public boolean requestNewCredentials(int clientId, String clientSecret) {
        PostAccessTokenResponse response = null;

        PostAccessTokenRequest request = new PostAccessTokenRequest(clientId, clientSecret);

        try {
            response = mCredentialsClient.postAccessToken(request);
        } catch (IOException e) {
            e.printStackTrace();
        }

        boolean isSuccessful = false;
        if (ObjectUtils.isNotNull(response)) {
            Credentials newCredentials = new Credentials(0, response.getAccessToken(), response.getTokenType(), response.getExpiresIn(),
                    response.getRefreshToken(), clientId, clientSecret, response.getIssuedAt(), response.getExpiresAt());

            storeCredentials(newCredentials);

            isSuccessful = true;
        }

        return isSuccessful;
    }

    @Override
    public boolean refreshCredentials(int clientId) {
        Credentials localCredentials = mCredentialsRepository.queryBuilder().where().eq("ClientId", clientId).queryForFirst();

        boolean isSuccessful = false;
        if (ObjectUtils.isNotNull(localCredentials)) {
            isSuccessful = refreshCredentialsInternal(localCredentials);
        }

        return isSuccessful;
    }

    /**
     * Unexpired credentials count as success without a request. When an expired token cannot be
     * replaced, the old credentials are written back unchanged and false is returned.
     */
    private boolean refreshCredentialsInternal(Credentials localCredentials) {
        boolean isSuccessful = true;

        if (isExpired(localCredentials)) {
            isSuccessful = requestNewCredentials(localCredentials.getClientId(), localCredentials.getClientSecret());

            if (!isSuccessful) {
                storeCredentials(localCredentials);
            }
        }

        return isSuccessful;
    }

    /**
     * Counts as expired only when the current time is strictly after expiresAt, so at that exact
     * instant the credentials are still valid.
     */
    private boolean isExpired(Credentials credentials) {
        Date expiresAt = credentials.getExpiresAt();
        return new Date().compareTo(expiresAt) > 0;
    }

    /**
     * Copying the stored id onto the incoming object makes updateElement target the existing row
     * rather than the id-0 placeholder.
     */
    private void storeCredentials(Credentials credentials) {
        if (ObjectUtils.isNotNull(credentials)) {
            Credentials localCredentials = mCredentialsRepository.queryBuilder().where().eq("ClientId", credentials.getClientId()).queryForFirst();

            if (ObjectUtils.isNull(localCredentials)) {
                mCredentialsRepository.addElement(credentials);
            } else {
                credentials.setId(localCredentials.getId());
                mCredentialsRepository.updateElement(credentials);
            }
        }
    }
}
