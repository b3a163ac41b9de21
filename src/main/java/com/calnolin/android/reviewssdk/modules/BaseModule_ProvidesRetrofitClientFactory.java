/*
 * Adapts BaseModule.providesRetrofitClient to Dagger's Provider interface, passing in an
 * interceptor taken from the injected provider. create and the constructor do the same wiring,
 * while the static proxy calls the module with an interceptor already in hand. Both paths wrap the
 * result in checkNotNull. A null from the module therefore fails with a NullPointerException
 * carrying the quoted message and never reaches an injection site.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for RetrofitClient that wraps BaseModule.providesRetrofitClient.
 */
public final class BaseModule_ProvidesRetrofitClientFactory implements Factory<RetrofitClient> {
  /**
   * The module instance holds the debug flag that each built client uses.
   */
  private final BaseModule module;
  private final Provider<AuthRequestInterceptor> interceptorProvider;

  public BaseModule_ProvidesRetrofitClientFactory(
      BaseModule module,
      Provider<AuthRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Builds a new client, with a new interceptor from its provider, on every call.
   */
  @Override
  public RetrofitClient get() {
    return Preconditions.checkNotNull(module.providesRetrofitClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvidesRetrofitClientFactory create(
      BaseModule module,
      Provider<AuthRequestInterceptor> interceptorProvider) {
    return new BaseModule_ProvidesRetrofitClientFactory(module, interceptorProvider);
  }

  /**
   * Static path used by DaggerAppComponent, which bypasses the Provider.
   */
  public static RetrofitClient proxyProvidesRetrofitClient(
      BaseModule instance,
      AuthRequestInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.providesRetrofitClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
