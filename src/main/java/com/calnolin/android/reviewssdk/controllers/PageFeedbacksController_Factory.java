/*
 * Dagger factory for PageFeedbacksController whose get() asks the provider for a
 * PageFeedbacksClient and constructs a fresh controller each time, so this factory caches no
 * instance.
 */
package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageFeedbacksController_Factory implements Factory<PageFeedbacksController> {
    private final Provider<PageFeedbacksClient> pageFeedbacksClientProvider;

    public PageFeedbacksController_Factory(Provider<PageFeedbacksClient> pageFeedbacksClientProvider) {
        this.pageFeedbacksClientProvider = pageFeedbacksClientProvider;
    }

    @Override
    public PageFeedbacksController get() {
        return new PageFeedbacksController(pageFeedbacksClientProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, wrapping the provider without requesting a
     * client yet.
     */
    public static PageFeedbacksController_Factory create(Provider<PageFeedbacksClient> pageFeedbacksClientProvider) {
        return new PageFeedbacksController_Factory(pageFeedbacksClientProvider);
    }
}
