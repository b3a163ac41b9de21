/*
 * Sets the PageFeedbacksController field on a ReviewsIntentService through Dagger's
 * MembersInjector contract. The create method wraps a provider. Each injectMembers call takes one
 * controller from that provider and passes it to the static injectMController, which writes the
 * service's package-visible field directly.
 */
package com.dalratra.latourismconvention2.services;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsIntentService_MembersInjector implements MembersInjector<ReviewsIntentService> {

    private final Provider<PageFeedbacksController> mControllerProvider;

    public ReviewsIntentService_MembersInjector(Provider<PageFeedbacksController> mControllerProvider) {
        this.mControllerProvider = mControllerProvider;
    }

    public static MembersInjector<ReviewsIntentService> create(Provider<PageFeedbacksController> mControllerProvider) {
        return new ReviewsIntentService_MembersInjector(mControllerProvider);
    }

    @Override
    public void injectMembers(ReviewsIntentService instance) {
        // A new get() runs on every injection, so whether services share one controller depends on
        // the provider's scope.
        injectMController(instance, mControllerProvider.get());
    }

    public static void injectMController(ReviewsIntentService instance, PageFeedbacksController mController) {
        instance.mController = mController;
    }

}
