/*
 * Supplies AuthRequestInterceptor instances for dependency injection. It holds providers for the
 * controller and the Context and resolves them only when get is called, and create is a static
 * shortcut to the constructor.
 */
package com.calnolin.android.core.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRequestInterceptor_Factory implements Factory<AuthRequestInterceptor> {
  private final Provider<AuthorizationController> authorizationControllerProvider;
  private final Provider<Context> contextProvider;

  public AuthRequestInterceptor_Factory(Provider<AuthorizationController> authorizationControllerProvider,
      Provider<Context> contextProvider) {
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRequestInterceptor get() {    
    // Each call makes a new interceptor, but CoreSDK.getInstance inside its constructor keeps
    // whichever Context reached it first.
    return new AuthRequestInterceptor(
        authorizationControllerProvider.get(), 
        contextProvider.get());
  }

  public static AuthRequestInterceptor_Factory create(Provider<AuthorizationController> authorizationControllerProvider,
      Provider<Context> contextProvider) {    
    return new AuthRequestInterceptor_Factory(authorizationControllerProvider, contextProvider);
  }
}
