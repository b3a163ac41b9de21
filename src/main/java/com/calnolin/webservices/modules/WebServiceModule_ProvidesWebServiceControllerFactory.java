/*
 * Builds a WebServiceController by asking clientProvider for a RetrofitWebServiceClient and
 * handing it to WebServiceModule.providesWebServiceController, which wraps it in a
 * RetrofitWebServiceController. The client is fetched inside get(), not at construction, so the
 * chain of providers runs lazily. When clientProvider is the unscoped client factory, each
 * controller gets its own newly built client.
 */
package com.calnolin.webservices.modules;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for WebServiceController that wraps WebServiceModule.providesWebServiceController.
 */
public final class WebServiceModule_ProvidesWebServiceControllerFactory implements Factory<WebServiceController> {
  private final WebServiceModule module;
  /**
   * Queried once per get(); its result goes straight into the module method.
   */
  private final Provider<RetrofitWebServiceClient> clientProvider;

  public WebServiceModule_ProvidesWebServiceControllerFactory(
      WebServiceModule module, Provider<RetrofitWebServiceClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WebServiceController get() {
    return Preconditions.checkNotNull(module.providesWebServiceController(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvidesWebServiceControllerFactory create(
      WebServiceModule module, Provider<RetrofitWebServiceClient> clientProvider) {
    return new WebServiceModule_ProvidesWebServiceControllerFactory(module, clientProvider);
  }

  /**
   * Takes a client the caller has already built and bypasses clientProvider, for code that
   * assembles the graph by hand; a null result from the module still throws.
   */
  public static WebServiceController proxyProvidesWebServiceController(
      WebServiceModule instance, RetrofitWebServiceClient client) {
    return Preconditions.checkNotNull(instance.providesWebServiceController(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
