/*
 * Sets the LocalBroadcastManager field on a ShareIntentService for Dagger. The create method wraps
 * a provider. injectMembers fetches one manager and passes it to the static
 * injectMLocalBroadcastManager, which assigns the package-visible field.
 * ShareIntentService.onCreate relies on this assignment before it handles any intent.
 */
package com.dalratra.latourismconvention2.services;

import android.support.v4.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareIntentService_MembersInjector implements MembersInjector<ShareIntentService> {

    private final Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider;

    public ShareIntentService_MembersInjector(Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider) {
        this.mLocalBroadcastManagerProvider = mLocalBroadcastManagerProvider;
    }

    public static MembersInjector<ShareIntentService> create(Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider) {
        return new ShareIntentService_MembersInjector(mLocalBroadcastManagerProvider);
    }

    @Override
    public void injectMembers(ShareIntentService instance) {
        // The provider is asked again on every injection, so each service instance gets whatever
        // the provider's scope yields.
        injectMLocalBroadcastManager(instance, mLocalBroadcastManagerProvider.get());
    }

    public static void injectMLocalBroadcastManager(ShareIntentService instance, LocalBroadcastManager mLocalBroadcastManager) {
        instance.mLocalBroadcastManager = mLocalBroadcastManager;
    }

}
