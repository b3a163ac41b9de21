package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.models.Credentials;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Authorises each call to the messages server with the stored credentials' token, renewing
 * expired credentials first. With no stored credentials the call goes out unauthorised.
 */
public class RetrofitInterceptor implements Interceptor {

    private CredentialsController mCredentialsController;

    public RetrofitInterceptor(CredentialsController credentialsController) {
        mCredentialsController = credentialsController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        mCredentialsController.refreshCredentials();
        Iterator<Credentials> iterator = mCredentialsController.getStoredCredentials().iterator();
        if (iterator.hasNext()) {
            Credentials credentials = iterator.next();
            request = request.newBuilder()
                    .header("Authorization", credentials.getTokenType() + " " + credentials.getAccessToken())
                    .build();
        }

        return chain.proceed(request);
    }
}
