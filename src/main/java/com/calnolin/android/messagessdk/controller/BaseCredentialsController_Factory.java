package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseCredentialsController. This factory returns a new controller on every
 * get(); the singleton scope is not applied here.
 */
public final class BaseCredentialsController_Factory implements Factory<BaseCredentialsController> {

    private final Provider<CredentialsClient> authWebServiceClientProvider;
    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    public BaseCredentialsController_Factory(Provider<CredentialsClient> authWebServiceClientProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        this.authWebServiceClientProvider = authWebServiceClientProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    }

    @Override
    public BaseCredentialsController get() {
        // Order matches the constructor: credentials client, then repository.
        return new BaseCredentialsController(authWebServiceClientProvider.get(), credentialsRepositoryProvider.get());
    }

    public static BaseCredentialsController_Factory create(Provider<CredentialsClient> authWebServiceClientProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        return new BaseCredentialsController_Factory(authWebServiceClientProvider, credentialsRepositoryProvider);
    }
}
