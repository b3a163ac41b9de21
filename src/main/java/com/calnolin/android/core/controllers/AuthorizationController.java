/*
 * Logs the app and its users in against an AuthClient and keeps the latest AuthenticateResponse as
 * JSON in private preferences, next to a separate logged-in flag. Password login sends the CoreSDK
 * client id with the user's details. Social logins first refresh or obtain a token, then use it as
 * the Authorization value. refreshAccessToken and getCurrentCredentials are package-visible for
 * the request interceptor, and each NetworkException is turned into an AuthorizationException.
 */
package com.calnolin.android.core.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GooglePlusAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.TwitterAuthenticateRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

import javax.inject.Inject;

public class AuthorizationController {

    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private AuthClient mAuthClient;

    /**
     * The token is stored apart from the logged-in flag, so an application-level token can exist
     * while isLoggedIn is false.
     */
    private static final String KEY_AUTH_CREDENTIALS = "AuthorizationCredentials";
    private static final String KEY_LOGGED_IN = "KeyLoggedIn";
    private static final String KEY_SHARED_PREFERENCES = "SharedPreferences";
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    private static final String GRANT_TYPE_APPLICATION = "application";

    @Inject
    public AuthorizationController(Context context, AuthClient client) {
        mAuthClient = client;
        mContext = context;
        initializeSharedPreferences();
    }

    /**
     * An unset client id or secret throws AuthorizationException before any request, and no
     * application token is needed first.
     */
    public void login(String username, String password)
            throws AuthorizationException {
        int clientId = getCurrentClientId();
        UserAuthenticateRequest userRequest = new UserAuthenticateRequest(
                clientId, username, password);

        try {
            AuthenticateResponse response = mAuthClient.authenticate(userRequest);
            storeAccessToken(response);
            setLoggedIn();
        } catch (NetworkException e) {
            throwAuthException(e);
        }

    }

    /**
     * The Facebook, Twitter and Google logins share one shape. Each rejects null or empty input,
     * refreshes or obtains a token, sends the provider token with that token as Authorization, and
     * stores the user token returned.
     */
    public void facebookLogin(String facebookAccessToken) throws AuthorizationException {
        validateStrings(facebookAccessToken);
        refreshAccessToken();
        String defaultToken = getDefaultToken();

        FacebookAuthenticateRequest facebookRequest = new FacebookAuthenticateRequest(facebookAccessToken);
        try {
            AuthenticateResponse response = mAuthClient.authenticate(defaultToken, facebookRequest);
            storeAccessToken(response);
            setLoggedIn();
        } catch (NetworkException e) {
            throwAuthException(e);
        }

    }

    @Deprecated
    public void twitterLogIn(String token, String secret) throws AuthorizationException {
        validateStrings(token, secret);
        refreshAccessToken();
        String defaultToken = getDefaultToken();

        TwitterAuthenticateRequest twitterRequest = new TwitterAuthenticateRequest(token, secret);
        try {
            AuthenticateResponse response = mAuthClient.authenticate(defaultToken, twitterRequest);
            storeAccessToken(response);
            setLoggedIn();
        } catch (NetworkException e) {
            throwAuthException(e);
        }

    }

    public void googlePlusLogIn(String googleIdToken) throws AuthorizationException {
        validateStrings(googleIdToken);
        refreshAccessToken();
        String defaultToken = getDefaultToken();

        GooglePlusAuthenticateRequest request = new GooglePlusAuthenticateRequest(googleIdToken);
        try {
            AuthenticateResponse response = mAuthClient.authenticate(defaultToken, request);
            storeAccessToken(response);
            setLoggedIn();
        } catch (NetworkException e) {
            throwAuthException(e);
        }

    }

    /**
     * This reads only the flag set by a successful login, and the flag stays true after the stored
     * token expires.
     */
    public boolean isLoggedIn() {
        return mSharedPreferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void logOut() {
        // The flag and the token are cleared in one edit, so the next refreshAccessToken falls
        // back to an application login.
        mSharedPreferences.edit().putBoolean(KEY_LOGGED_IN, false).remove(KEY_AUTH_CREDENTIALS).apply();
    }

    /**
     * Returns null when nothing is stored or the stored string is empty. Each call parses the
     * stored JSON afresh, so a token just written by storeAccessToken is seen.
     */
    AuthenticateResponse getCurrentCredentials() {
        String jsonCredentials = mSharedPreferences.getString(KEY_AUTH_CREDENTIALS, null);
        AuthenticateResponse credentials = null;

        if (jsonCredentials != null && !jsonCredentials.isEmpty()) {
            Gson gson = new Gson();
            credentials = gson.fromJson(jsonCredentials, AuthenticateResponse.class);
        }

        return credentials;
    }

    /**
     * With stored credentials, this trades their refresh token for new ones. With none, it logs in
     * with the CoreSDK client id and secret. In both cases the result replaces what is stored.
     */
    void refreshAccessToken() throws AuthorizationException {
        AuthenticateResponse authResponse = getCurrentCredentials();

        if (authResponse == null) {
            internalLogIn();
            return;
        }

        RefreshTokenRequest refreshRequest = new RefreshTokenRequest(GRANT_TYPE_REFRESH_TOKEN,
                authResponse.getRefreshToken());
        try {
            AuthenticateResponse response = mAuthClient.refreshToken(refreshRequest);
            storeAccessToken(response);
        } catch (NetworkException e) {
            throwAuthException(e);
        }
    }

    private void internalLogIn() throws AuthorizationException {

        Pair<Integer, String> clientCredentials = CoreSDK.getInstance(mContext).getCurrentCredentials();
        ApplicationAuthenticateRequest appRequest = new ApplicationAuthenticateRequest(GRANT_TYPE_APPLICATION,
                clientCredentials.first, clientCredentials.second);

        try {
            AuthenticateResponse response = mAuthClient.authenticate(appRequest);

            storeAccessToken(response);
        } catch (NetworkException e) {
            throwAuthException(e);
        }
    }

    private void validateStrings(String... stringArguments)
            throws AuthorizationException {
        for (String str : stringArguments) {
            // The first null or empty argument throws, so twitterLogIn("t", "") fails on the
            // secret.
            if (str == null || str.isEmpty()) {
                throw new AuthorizationException("Invalid Data Entered");
            }
        }
    }

    private void initializeSharedPreferences() {
        mSharedPreferences = mContext.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    private void setLoggedIn() {
        mSharedPreferences.edit().putBoolean(KEY_LOGGED_IN, true).apply();
    }

    private void storeAccessToken(AuthenticateResponse response) {
        Gson gson = new Gson();
        String credentialJson = gson.toJson(response);

        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after this sees the new value.
        mSharedPreferences.edit().putString(KEY_AUTH_CREDENTIALS, credentialJson).apply();
    }

    private int getCurrentClientId() throws AuthorizationException {
        CoreSDK instance = CoreSDK.getInstance(mContext);
        Pair<Integer, String> credentials = instance.getCurrentCredentials();
        // -1 and null are the values CoreSDK returns when setCredentials has never been called.
        if (credentials == null || credentials.first == -1
                || credentials.second == null) {
            throw new AuthorizationException("No Credentials Provided");
        }

        return credentials.first;
    }

    /**
     * Always throws. It prefers the message from the error body and falls back to the exception's
     * own message when getError is null.
     */
    private void throwAuthException(NetworkException e)
            throws AuthorizationException {

        String message = e.getMessage();
        if (e.getError() != null) {
            message = e.getError().getMessage();
        }

        throw new AuthorizationException(message);
    }

    /**
     * This is called right after refreshAccessToken, so it reads the token that call just stored.
     */
    private String getDefaultToken() {
        AuthenticateResponse response = getCurrentCredentials();
        return createAuthToken(response);

    }

    private String createAuthToken(AuthenticateResponse response) {
        // The type and token are joined with one space, so type Bearer and token abc give "Bearer
        // abc".
        return String.format("%s %s", response.getTokenType(), response.getAccessToken());
    }
}
