package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.Module;
import dagger.Provides;

@Module
public class PageFeedbacksModule {

    /**
     * The SDK's RetrofitClient is itself the page feedbacks client.
     */
    @Provides
    public PageFeedbacksClient providesPageFeedbacksClient(RetrofitClient client) {
        return client;
    }
}
