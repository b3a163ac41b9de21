/*
 * Dagger module that supplies a web service client built by RetrofitWebServiceClient.Factory from
 * the debug flag given at construction, and a controller wrapping the client Dagger injects.
 */
package com.calnolin.webservices.modules;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;
import com.calnolin.webservices.retrofit.RetrofitWebServiceController;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the content web service client and the controller over it.
 */
@Module
public class WebServiceModule {

    private boolean mIsDebug;

    public WebServiceModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    @Provides
    public RetrofitWebServiceClient providesRetrofitWebServiceClient() {
        // Unscoped, so every injection builds a new factory and client.
        return new RetrofitWebServiceClient.Factory(mIsDebug).getClient();
    }

    @Provides
    public WebServiceController providesWebServiceController(RetrofitWebServiceClient client) {
        return new RetrofitWebServiceController(client);
    }
}
