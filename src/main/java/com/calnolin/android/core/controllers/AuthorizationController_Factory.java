/*
 * Supplies AuthorizationController instances for dependency injection. It holds providers for the
 * Context and the AuthClient and resolves both only when get is called.
 */
package com.calnolin.android.core.controllers;

import android.content.Context;

import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationController_Factory implements Factory<AuthorizationController> {
  private final Provider<Context> contextProvider;
  private final Provider<AuthClient> authClientProvider;

  public AuthorizationController_Factory(Provider<Context> contextProvider,
      Provider<AuthClient> authClientProvider) {
    this.contextProvider = contextProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public AuthorizationController get() {    
    // Each call builds a new controller, and each controller opens the same named preferences, so
    // they all share the stored token.
    return new AuthorizationController(
        contextProvider.get(), 
        authClientProvider.get());
  }

  public static AuthorizationController_Factory create(Provider<Context> contextProvider,
      Provider<AuthClient> authClientProvider) {    
    return new AuthorizationController_Factory(contextProvider, authClientProvider);
  }
}
