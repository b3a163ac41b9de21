/*
 * Dagger Factory that creates a new BaseController on every get(), taking the Context and the
 * credentials controller from their providers when called.
 */
package com.calnolin.android.messagessdk.controller;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseController_Factory implements Factory<BaseController> {

    private final Provider<Context> contextProvider;
    private final Provider<CredentialsController> mCredentialsControllerProvider;

    /**
     * The context provider comes first and the credentials controller second, matching the
     * BaseController constructor.
     */
    public BaseController_Factory(Provider<Context> context, Provider<CredentialsController> credentialsControllerProvider) {
        this.contextProvider = context;
        this.mCredentialsControllerProvider = credentialsControllerProvider;
    }

    @Override
    public BaseController get() {
        return new BaseController(contextProvider.get(), mCredentialsControllerProvider.get());
    }

    /**
     * Static shorthand for the constructor, with no caching of its own.
     */
    public static BaseController_Factory create(Provider<Context> context, Provider<CredentialsController> credentialsControllerProvider) {
        return new BaseController_Factory(context, credentialsControllerProvider);
    }
}
