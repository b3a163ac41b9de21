package com.calnolin.android.core.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GooglePlusAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.TwitterAuthenticateRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

/**
 * Authentication calls to the web service, each returning an AuthenticateResponse. The overload is
 * chosen by request type, and the social sign-ins also take the Authorization header value.
 * Transport failures surface as NetworkException.
 */
public interface AuthClient {
    AuthenticateResponse authenticate(ApplicationAuthenticateRequest applicationAuthenticateRequest) throws NetworkException;
    AuthenticateResponse authenticate(UserAuthenticateRequest userAuthenticateRequest) throws NetworkException;

    /**
     * Deprecated Twitter sign-in; kept so existing callers still compile.
     */
    @Deprecated
    AuthenticateResponse authenticate(String authorization, TwitterAuthenticateRequest twitterAuthenticateRequest) throws NetworkException;
    AuthenticateResponse authenticate(String authorization, FacebookAuthenticateRequest facebookAuthenticateRequest) throws NetworkException;
    AuthenticateResponse authenticate(String authorization, GooglePlusAuthenticateRequest authenticateRequest) throws NetworkException;

    /**
     * Exchanges a refresh token for a new AuthenticateResponse.
     */
    AuthenticateResponse refreshToken(RefreshTokenRequest refreshTokenRequest) throws NetworkException;
}
