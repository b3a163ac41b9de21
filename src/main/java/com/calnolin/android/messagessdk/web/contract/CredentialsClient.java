package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;

import java.io.IOException;

/**
 * Gets an app's access token from the messages server. Null when the server refuses it.
 */
public interface CredentialsClient {

    PostAccessTokenResponse postAccessToken(PostAccessTokenRequest request) throws IOException;
}
