/*
 * Adds an Authorization header to outgoing OkHttp requests, built from the token that
 * AuthorizationController stores. A request goes on with the stored token, or with none if nothing
 * is stored, when its URL contains the authentication path or the stored token is unexpired.
 * Otherwise the token is refreshed first, or obtained by an application login when nothing is
 * stored. The interceptor and the controller read the same stored credentials, so each sees the
 * other's refreshes.
 */
package com.calnolin.android.core.controllers;

import android.content.Context;
import android.support.v4.util.Pair;

import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.core.web.response.AuthenticateResponse;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthRequestInterceptor implements Interceptor {

    private static final String FREE_URIS = "/api/v1/authentication";
    private AuthorizationController mAuthController;
    private CoreSDK mCoreSdk;

    @Inject
    public AuthRequestInterceptor(AuthorizationController controller, Context context) {
        mCoreSdk = CoreSDK.getInstance(context);
        mAuthController = controller;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Authentication calls pass first, so fetching a token never waits on a token, but the
        // stored one is still attached if present.
        if (currentUrlCanContinue(request.url())) {
            return continueChain(chain);
        }

        // This throws a RuntimeException before any network call when CoreSDK returns -1 for the
        // client id or null for the secret.
        if (hasValidCredentials()) {
            return continueChain(chain);
        }

        try {
            request = revalidateCurrentInformation(request);
        } catch (AuthorizationException e) {
            // intercept may only throw IOException, so the authorization failure is wrapped to
            // reach the OkHttp caller.
            throw new IOException(e);
        }

        return chain.proceed(request);
    }

    private Request revalidateCurrentInformation(Request request)
            throws AuthorizationException {

        String authToken;
        AuthenticateResponse credentials = mAuthController
                .getCurrentCredentials();

        // A missing or expired token triggers refreshAccessToken, and the credentials it stores
        // are then read back.
        if (credentials == null || areCredentialsExpired(credentials)) {
            mAuthController.refreshAccessToken();
            credentials = mAuthController.getCurrentCredentials();
        }

        authToken = createAuthToken(credentials);
        return request.newBuilder().addHeader("Authorization", authToken)
                .build();
    }

    private String createAuthToken(AuthenticateResponse credentials) {
        return String.format("%s %s", credentials.getTokenType(),
                credentials.getAccessToken());
    }

    private boolean hasValidCredentials() {

        Pair<Integer, String> clientCredentials = mCoreSdk
                .getCurrentCredentials();

        if (clientCredentials.first == -1
                || clientCredentials.second == null) {
            throw new RuntimeException("No Credentials Have Been Provided");
        }

        AuthenticateResponse authCredentials = mAuthController
                .getCurrentCredentials();

        if (authCredentials != null && !areCredentialsExpired(authCredentials)) {
            return true;
        }

        return false;
    }

    private boolean areCredentialsExpired(AuthenticateResponse credentials) {
        Date expiryDate = credentials.getExpiresAt();

        // A token with no expiry date counts as expired, which forces a refresh.
        if (expiryDate == null) {
            return true;
        }

        Date today = new Date();
        // At the exact expiry instant the token still counts as valid, because after returns false
        // when both times are equal.
        return today.after(expiryDate);
    }

    private Response continueChain(Chain chain) throws IOException {
        AuthenticateResponse credentials = mAuthController.getCurrentCredentials();
        // With no token stored yet (first login, or after logOut) the request goes out without one.
        if (credentials == null) {
            return chain.proceed(chain.request());
        }
        String authToken = createAuthToken(credentials);
        Request authorizedRequest = chain.request().newBuilder()
                .addHeader("Authorization", authToken).build();

        return chain.proceed(authorizedRequest);
    }

    private boolean currentUrlCanContinue(HttpUrl url) {
        // The path may appear anywhere in the URL string, so a path ending in
        // /api/v1/authentication/refresh also passes.
        return url.toString().contains(FREE_URIS);
    }

}
