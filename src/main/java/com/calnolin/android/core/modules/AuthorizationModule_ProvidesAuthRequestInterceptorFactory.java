/*
 * Wraps AuthorizationModule.providesAuthRequestInterceptor as a Dagger Factory, so the interceptor
 * can be built from a provider of controllers or from a controller passed in directly. Either way
 * a null from the module is refused.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthRequestInterceptorFactory implements Factory<AuthRequestInterceptor> {
  private final AuthorizationModule module;
  private final Provider<AuthorizationController> authControllerProvider;

  public AuthorizationModule_ProvidesAuthRequestInterceptorFactory(
      AuthorizationModule module,
      Provider<AuthorizationController> authControllerProvider) {
    this.module = module;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public AuthRequestInterceptor get() {
    // Each call takes a controller from the provider before building the interceptor, so the
    // provider decides whether controllers are shared.
    return Preconditions.checkNotNull(module.providesAuthRequestInterceptor(authControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthRequestInterceptorFactory create(
      AuthorizationModule module,
      Provider<AuthorizationController> authControllerProvider) {
    return new AuthorizationModule_ProvidesAuthRequestInterceptorFactory(module, authControllerProvider);
  }

  /**
   * Direct variant for callers that already have the controller; it throws NullPointerException
   * when the module yields null.
   */
  public static AuthRequestInterceptor proxyProvidesAuthRequestInterceptor(
      AuthorizationModule instance,
      AuthorizationController authController) {
    return Preconditions.checkNotNull(instance.providesAuthRequestInterceptor(authController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
