/*
 * Adapts AuthorizationModule.providesAuthClient to Dagger's Factory interface. An AuthClient can
 * come from a provider chain or from a direct call with an endpoint interface the caller already
 * holds. Both paths reject a null result from the module.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;
import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthClientFactory implements Factory<AuthClient> {
  private final AuthorizationModule module;
  private final Provider<RetrofitAuthClientInterface> authClientInterfaceProvider;

  public AuthorizationModule_ProvidesAuthClientFactory(
      AuthorizationModule module,
      Provider<RetrofitAuthClientInterface> authClientInterfaceProvider) {
    this.module = module;
    this.authClientInterfaceProvider = authClientInterfaceProvider;
  }

  @Override
  public AuthClient get() {
    // Takes a dependency from the provider on every call, then checkNotNull throws
    // NullPointerException with this text if the module returned null.
    return Preconditions.checkNotNull(module.providesAuthClient(authClientInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthClientFactory create(
      AuthorizationModule module,
      Provider<RetrofitAuthClientInterface> authClientInterfaceProvider) {
    return new AuthorizationModule_ProvidesAuthClientFactory(module, authClientInterfaceProvider);
  }

  /**
   * Static entry used when the caller already holds the dependency, as
   * DaggerAuthorizationComponent does; it applies the same null check as get.
   */
  public static AuthClient proxyProvidesAuthClient(
      AuthorizationModule instance,
      RetrofitAuthClientInterface authClientInterface) {
    return Preconditions.checkNotNull(instance.providesAuthClient(authClientInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
