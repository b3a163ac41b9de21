/*
 * Wraps WebServiceModule.providesRetrofitWebServiceClient as a Factory. Both get() and the static
 * proxy call the module method, which builds a new client through RetrofitWebServiceClient.Factory
 * each time, and reject a null result with a NullPointerException. Nothing is cached here, so two
 * get() calls yield two separate clients unless the component scopes this provider.
 */
package com.calnolin.webservices.modules;

import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the Retrofit content client, which has no upstream dependencies.
 */
public final class WebServiceModule_ProvidesRetrofitWebServiceClientFactory implements Factory<RetrofitWebServiceClient> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidesRetrofitWebServiceClientFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public RetrofitWebServiceClient get() {
    return Preconditions.checkNotNull(module.providesRetrofitWebServiceClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvidesRetrofitWebServiceClientFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvidesRetrofitWebServiceClientFactory(module);
  }

  public static RetrofitWebServiceClient proxyProvidesRetrofitWebServiceClient(WebServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesRetrofitWebServiceClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
