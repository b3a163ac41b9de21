/*
 * Supplies AdvertisenmentDataUpdater instances by calling
 * DataUpdaterModule.providesAdvertisenmentDataUpdater. Each get() first pulls a repository from
 * the stored provider, passes it to the module method and rejects a null result.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for AdvertisenmentDataUpdater that wraps DataUpdaterModule.providesAdvertisenmentDataUpdater.
 */
public final class DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory implements Factory<AdvertisenmentDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Asked once per get(), so whether updaters share a repository depends on how this provider is
   * scoped.
   */
  private final Provider<AdvertisenmentRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory(
      DataUpdaterModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisenmentDataUpdater get() {
    // The module method is not marked nullable, so a null return throws NullPointerException with
    // this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.providesAdvertisenmentDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory create(
      DataUpdaterModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold a module and a repository, skipping the provider;
   * the same null check applies.
   */
  public static AdvertisenmentDataUpdater proxyProvidesAdvertisenmentDataUpdater(
      DataUpdaterModule instance, AdvertisenmentRepository repository) {
    return Preconditions.checkNotNull(instance.providesAdvertisenmentDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
