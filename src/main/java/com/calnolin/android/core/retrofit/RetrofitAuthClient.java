/*
 * Implements AuthClient on top of the Retrofit endpoint interface: each public method maps a
 * request object onto one endpoint call and runs it through getResponse. getResponse returns the
 * decoded body on a 2xx reply. Any other outcome becomes a NetworkException that wraps either an
 * Error built from the error reply or the I/O failure. Calls block the current thread until the
 * server answers.
 */
package com.calnolin.android.core.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.models.Error;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GooglePlusAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.TwitterAuthenticateRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitAuthClient implements AuthClient {

    /**
     * Sent as grant_type for username and password logins, since no grant type is read from
     * UserAuthenticateRequest here.
     */
    private static final String GRANT_TYPE_USER = "user";

    private RetrofitAuthClientInterface mRetrofitClient;
    private Gson mGson;

    @Inject
    public RetrofitAuthClient(RetrofitAuthClientInterface retrofitClient) {
        mRetrofitClient = retrofitClient;
        // One Gson instance parses error bodies for all calls made through this client.
        mGson = new Gson();
    }

    @Override
    public AuthenticateResponse authenticate(ApplicationAuthenticateRequest request)
            throws NetworkException {
        // The client credentials grant takes its grant type from the request, while the user grant
        // below fixes it.
        return getResponse(mRetrofitClient.authenticate(request.getGrantType(),
                                                        request.getClientId(),
                                                        request.getClientSecret()));
    }

    @Override
    public AuthenticateResponse authenticate(UserAuthenticateRequest request)
            throws NetworkException {
        // Argument order must match the interface method: client id, username, password, then
        // grant type.
        return getResponse(mRetrofitClient.authenticate(request.getClientId(),
                                                        request.getUserName(),
                                                        request.getPassword(),
                                                        GRANT_TYPE_USER));
    }

    @Override
    public AuthenticateResponse authenticate(String authorization, FacebookAuthenticateRequest request)
            throws NetworkException {
        // authorization is sent unchanged as the Authorization header.
        return getResponse(mRetrofitClient.authenticate(authorization, request));
    }

    @Override
    public AuthenticateResponse authenticate(String authorization, TwitterAuthenticateRequest request)
            throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(authorization, request));
    }

    @Override
    public AuthenticateResponse authenticate(String authorization, GooglePlusAuthenticateRequest request)
            throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(authorization, request));
    }

    @Override
    public AuthenticateResponse refreshToken(RefreshTokenRequest request) throws NetworkException {
        // Refresh posts to the same credentials path as the form logins, with the grant type taken
        // from the request.
        return getResponse(mRetrofitClient.refreshToken(request.getRefreshToken(),
                                                        request.getGrantType()));
    }

    private <T> T getResponse(Call<T> call) throws NetworkException {
        try {
            // execute blocks; on Android the platform throws NetworkOnMainThreadException by
            // default if this runs on the main thread.
            Response<T> response = call.execute();
            // isSuccessful is true only for status codes 200 to 299; anything else, such as 401,
            // takes the error path.
            if (!response.isSuccessful()) {
                // string reads and closes the error body, so it can be consumed only once.
                String errorJson = response.errorBody().string();
                // Stays null when parsing fails, so the Error below gets a null message.
                Error responseError = null;
                try {
                    responseError = mGson.fromJson(errorJson, Error.class);
                } catch (JsonParseException notJson) {
                    // A body that is not JSON, such as a gateway's HTML page, gives no message.
                }
                // An empty error body parses to null
                Error error = new Error(responseError != null ? responseError.getMessage() : null,
                                        response.code(),
                                        response.message());
                // For a 401 reply, the Error carries the message parsed from the body (or null),
                // code 401 and the reason phrase the server sent, such as Unauthorized.
                throw new NetworkException(error);
            }

            // The body arrives already decoded into T by the Gson converter.
            return response.body();
        } catch (IOException exception) {
            // Catches failures from execute and from reading the error body; the NetworkException
            // thrown above is not an IOException, so it passes through unchanged.
            throw new NetworkException(exception.getMessage(), exception);
        }
    }
}
