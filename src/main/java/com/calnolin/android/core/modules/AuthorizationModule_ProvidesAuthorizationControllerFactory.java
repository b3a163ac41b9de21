/*
 * Turns AuthorizationModule.providesAuthorizationController into a Dagger Factory, building a
 * controller from an AuthClient taken from a provider or passed in. Both routes guard against a
 * null result.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthorizationControllerFactory implements Factory<AuthorizationController> {
  private final AuthorizationModule module;
  private final Provider<AuthClient> authClientProvider;

  public AuthorizationModule_ProvidesAuthorizationControllerFactory(
      AuthorizationModule module,
      Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public AuthorizationController get() {
    // The AuthClient comes fresh from the provider on each get; checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providesAuthorizationController(authClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthorizationControllerFactory create(
      AuthorizationModule module,
      Provider<AuthClient> authClientProvider) {
    return new AuthorizationModule_ProvidesAuthorizationControllerFactory(module, authClientProvider);
  }

  /**
   * Static form for callers holding an AuthClient already, as the component does.
   */
  public static AuthorizationController proxyProvidesAuthorizationController(
      AuthorizationModule instance,
      AuthClient authClient) {
    return Preconditions.checkNotNull(instance.providesAuthorizationController(authClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
