/*
 * Exposes AuthorizationModule.providesRetrofitAuthClientInterface as a Dagger Factory; it needs
 * only the module because the provider takes no arguments.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory implements Factory<RetrofitAuthClientInterface> {
  private final AuthorizationModule module;

  public AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory(AuthorizationModule module) {
    this.module = module;
  }

  @Override
  public RetrofitAuthClientInterface get() {
    // Each get builds a new Retrofit instance through the module.
    return Preconditions.checkNotNull(module.providesRetrofitAuthClientInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory create(AuthorizationModule module) {
    return new AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory(module);
  }

  /**
   * Static form called by DaggerAuthorizationComponent; it rejects a null result with
   * NullPointerException.
   */
  public static RetrofitAuthClientInterface proxyProvidesRetrofitAuthClientInterface(AuthorizationModule instance) {
    return Preconditions.checkNotNull(instance.providesRetrofitAuthClientInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
