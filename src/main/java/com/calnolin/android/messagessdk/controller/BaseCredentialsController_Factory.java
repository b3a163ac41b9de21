/*
 * Dagger Factory that creates a BaseCredentialsController from its client and repository providers
 * each time get() is called.
 */
package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCredentialsController_Factory implements Factory<BaseCredentialsController> {

    private final Provider<CredentialsClient> credentialsClientProvider;
    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    /**
     * Keeps both providers, and neither is queried until get().
     */
    public BaseCredentialsController_Factory(Provider<CredentialsClient> credentialsClientProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        this.credentialsClientProvider = credentialsClientProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    }

    /**
     * Does not cache, so each call builds a new controller with freshly provided dependencies.
     */
    @Override
    public BaseCredentialsController get() {
        return new BaseCredentialsController(credentialsClientProvider.get(), credentialsRepositoryProvider.get());
    }

    /**
     * Static shorthand for the constructor, with no caching of its own.
     */
    public static BaseCredentialsController_Factory create(Provider<CredentialsClient> credentialsClientProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        return new BaseCredentialsController_Factory(credentialsClientProvider, credentialsRepositoryProvider);
    }
}
