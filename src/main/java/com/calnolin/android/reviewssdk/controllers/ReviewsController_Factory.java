/*
 * Dagger factory that constructs a new ReviewsController on each get() call, using a ReviewsClient
 * taken from the provider at that time.
 */
package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.reviewssdk.web.ReviewsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsController_Factory implements Factory<ReviewsController> {
    private final Provider<ReviewsClient> clientProvider;

    public ReviewsController_Factory(Provider<ReviewsClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public ReviewsController get() {
        return new ReviewsController(clientProvider.get());
    }

    /**
     * Static creator that only wraps the provider; nothing is built until get().
     */
    public static ReviewsController_Factory create(Provider<ReviewsClient> clientProvider) {
        return new ReviewsController_Factory(clientProvider);
    }
}
