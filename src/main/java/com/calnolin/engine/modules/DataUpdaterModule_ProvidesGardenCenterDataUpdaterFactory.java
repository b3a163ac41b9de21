/*
 * Produces GardenCenterDataUpdater instances by delegating to
 * DataUpdaterModule.providesGardenCenterDataUpdater. On each get() it asks the provider for a
 * GardenCenterRepository, hands it to the module and rejects a null updater before returning it.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.models.repositories.GardenCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for GardenCenterDataUpdater that wraps DataUpdaterModule.providesGardenCenterDataUpdater.
 */
public final class DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory implements Factory<GardenCenterDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Asked again on every get(), so whether updaters share a repository depends on how this
   * provider is scoped.
   */
  private final Provider<GardenCenterRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory(
      DataUpdaterModule module, Provider<GardenCenterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GardenCenterDataUpdater get() {
    // The provides method is not marked nullable, so a null return throws NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(module.providesGardenCenterDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory create(
      DataUpdaterModule module, Provider<GardenCenterRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Static path for callers already holding a module and a GardenCenterRepository; the provider is
   * skipped and the null check stays.
   */
  public static GardenCenterDataUpdater proxyProvidesGardenCenterDataUpdater(
      DataUpdaterModule instance, GardenCenterRepository repository) {
    return Preconditions.checkNotNull(instance.providesGardenCenterDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
