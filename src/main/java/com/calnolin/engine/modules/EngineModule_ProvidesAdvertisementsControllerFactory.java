/*
 * Supplies an AdvertisementsController to the dependency graph through
 * EngineModule.providesAdvertisementsController, fed with an AdvertisenmentRepository from its
 * Provider. The constructor and create only store the module and provider, and the repository is
 * fetched when get() runs. The static proxy takes a repository the caller has already resolved.
 * Either way, a null from the module is turned into a NullPointerException with the given message.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for AdvertisementsController that wraps EngineModule.providesAdvertisementsController.
 */
public final class EngineModule_ProvidesAdvertisementsControllerFactory implements Factory<AdvertisementsController> {
  private final EngineModule module;
  private final Provider<AdvertisenmentRepository> repositoryProvider;

  public EngineModule_ProvidesAdvertisementsControllerFactory(
      EngineModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisementsController get() {
    // Runs the module method on each call, and that method calls new, so every get() yields a new
    // controller.
    return Preconditions.checkNotNull(module.providesAdvertisementsController(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesAdvertisementsControllerFactory create(
      EngineModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    return new EngineModule_ProvidesAdvertisementsControllerFactory(module, repositoryProvider);
  }

  public static AdvertisementsController proxyProvidesAdvertisementsController(
      EngineModule instance, AdvertisenmentRepository repository) {
    return Preconditions.checkNotNull(instance.providesAdvertisementsController(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
