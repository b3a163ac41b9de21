/*
 * Hands out AmenityDataUpdater instances by forwarding to
 * DataUpdaterModule.providesAmenityDataUpdater. A repository is fetched from the provider on every
 * get(), and a null updater is rejected before it is returned.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.models.repositories.AmenityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for AmenityDataUpdater that wraps DataUpdaterModule.providesAmenityDataUpdater.
 */
public final class DataUpdaterModule_ProvidesAmenityDataUpdaterFactory implements Factory<AmenityDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Queried on each get(), so repository sharing follows this provider's scoping.
   */
  private final Provider<AmenityRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesAmenityDataUpdaterFactory(
      DataUpdaterModule module, Provider<AmenityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AmenityDataUpdater get() {
    // The repository is obtained before the module call; a null updater ends in
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesAmenityDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesAmenityDataUpdaterFactory create(
      DataUpdaterModule module, Provider<AmenityRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesAmenityDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Calls the module directly with a repository already in hand, bypassing the provider but
   * keeping the null check.
   */
  public static AmenityDataUpdater proxyProvidesAmenityDataUpdater(
      DataUpdaterModule instance, AmenityRepository repository) {
    return Preconditions.checkNotNull(instance.providesAmenityDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
