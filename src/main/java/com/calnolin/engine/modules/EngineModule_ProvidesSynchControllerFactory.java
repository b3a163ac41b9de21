/*
 * Supplies a SynchController to the dependency graph by resolving a WebServiceController and a
 * DataUpdaterController from their providers and passing them to
 * EngineModule.providesSynchController. Construction only stores the module and providers, and
 * get() does the lookups. The static proxy takes controllers that are already resolved. A null
 * from the module is reported as a NullPointerException with the given message.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.webservices.interfaces.WebServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SynchController that wraps EngineModule.providesSynchController.
 */
public final class EngineModule_ProvidesSynchControllerFactory implements Factory<SynchController> {
  private final EngineModule module;
  private final Provider<WebServiceController> webServiceControllerProvider;
  private final Provider<DataUpdaterController> dataUpdaterControllerProvider;

  public EngineModule_ProvidesSynchControllerFactory(
      EngineModule module,
      Provider<WebServiceController> webServiceControllerProvider,
      Provider<DataUpdaterController> dataUpdaterControllerProvider) {
    this.module = module;
    this.webServiceControllerProvider = webServiceControllerProvider;
    this.dataUpdaterControllerProvider = dataUpdaterControllerProvider;
  }

  @Override
  public SynchController get() {
    // Arguments follow the module method's order, web service controller first, and the module
    // then swaps them for the SynchController constructor. Each call resolves both again and
    // builds a new controller.
    return Preconditions.checkNotNull(module.providesSynchController(webServiceControllerProvider.get(), dataUpdaterControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesSynchControllerFactory create(
      EngineModule module,
      Provider<WebServiceController> webServiceControllerProvider,
      Provider<DataUpdaterController> dataUpdaterControllerProvider) {
    return new EngineModule_ProvidesSynchControllerFactory(
        module, webServiceControllerProvider, dataUpdaterControllerProvider);
  }

  /**
   * Makes the same module call as get(), for callers that already hold both controllers.
   */
  public static SynchController proxyProvidesSynchController(
      EngineModule instance,
      WebServiceController webServiceController,
      DataUpdaterController dataUpdaterController) {
    return Preconditions.checkNotNull(instance.providesSynchController(webServiceController, dataUpdaterController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
