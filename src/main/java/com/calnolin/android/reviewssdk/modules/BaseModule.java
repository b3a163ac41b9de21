package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClientInterface;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseModule {

    /**
     * The reviews server's host, or the system property calnolin.reviews.url when it is set.
     */
    private static final String BASE_URL = "https://reviewsapi.reviewsservice.example";

    private boolean mIsDebug;

    /**
     * isDebug turns on full HTTP body logging in the client built below.
     */
    public BaseModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    /**
     * Every request of the client goes through the given interceptor, which authorises it.
     */
    @Provides
    public RetrofitClient providesRetrofitClient(AuthRequestInterceptor interceptor) {
        String baseUrl = System.getProperty("calnolin.reviews.url", BASE_URL);
        return new RetrofitClient(
                new RetrofitClientInterface.Factory(baseUrl, mIsDebug, interceptor).create());
    }
}
