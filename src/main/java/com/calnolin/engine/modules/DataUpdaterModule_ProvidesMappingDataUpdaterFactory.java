/*
 * Hands out MappingDataUpdater instances by calling DataUpdaterModule.providesMappingDataUpdater.
 * Each get() draws a MappingRepository from the provider and rejects a null updater; the mapping
 * type is not chosen here but passed later to each update call.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MappingDataUpdater that wraps DataUpdaterModule.providesMappingDataUpdater.
 */
public final class DataUpdaterModule_ProvidesMappingDataUpdaterFactory implements Factory<MappingDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Consulted once per get(), so the provider's scoping decides whether updaters share a
   * repository.
   */
  private final Provider<MappingRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesMappingDataUpdaterFactory(
      DataUpdaterModule module, Provider<MappingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MappingDataUpdater get() {
    // The module method is not nullable, so a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesMappingDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesMappingDataUpdaterFactory create(
      DataUpdaterModule module, Provider<MappingRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesMappingDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Static helper for a caller with a module and a MappingRepository already in hand; the provider
   * is bypassed, the null check kept.
   */
  public static MappingDataUpdater proxyProvidesMappingDataUpdater(
      DataUpdaterModule instance, MappingRepository repository) {
    return Preconditions.checkNotNull(instance.providesMappingDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
