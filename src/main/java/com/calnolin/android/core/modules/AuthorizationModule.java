/*
 * Supplies the authorization objects to Dagger as a chain: a Retrofit endpoint interface feeds an
 * AuthClient, which feeds AuthorizationController, which feeds AuthRequestInterceptor. The context
 * and debug flag given to the constructor are shared by the providers. No provider caches, so each
 * request for an object builds a new one.
 */
package com.calnolin.android.core.modules;

import android.content.Context;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.retrofit.RetrofitAuthClient;
import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;
import com.calnolin.android.core.web.AuthClient;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthorizationModule {

    /**
     * Relative endpoint paths in RetrofitAuthClientInterface are resolved against this host, or
     * against the system property calnolin.auth.url when it is set.
     */
    private static final String BASE_URL = "https://usersapi.authservice.example";

    /**
     * Handed to both the controller and the interceptor.
     */
    private Context mContext;
    private boolean mIsDebug;

    public AuthorizationModule(Context context, boolean isDebug) {
        mContext = context;
        mIsDebug = isDebug;
    }

    @Provides
    public AuthorizationController providesAuthorizationController(AuthClient authClient) {
        return new AuthorizationController(mContext, authClient);
    }

    @Provides
    public AuthClient providesAuthClient(RetrofitAuthClientInterface authClientInterface) {
        return new RetrofitAuthClient(authClientInterface);
    }

    @Provides
    public RetrofitAuthClientInterface providesRetrofitAuthClientInterface() {
        // The system property wins when set; its value must be an absolute http or https URL, and
        // Retrofit rejects one whose path does not end in a slash.
        String baseUrl = System.getProperty("calnolin.auth.url", BASE_URL);
        // isDebug turns on full request and response logging in the built client.
        return new RetrofitAuthClientInterface.Factory(baseUrl, mIsDebug).create();
    }

    @Provides
    public AuthRequestInterceptor providesAuthRequestInterceptor(AuthorizationController authController) {
        return new AuthRequestInterceptor(authController, mContext);
    }
}
