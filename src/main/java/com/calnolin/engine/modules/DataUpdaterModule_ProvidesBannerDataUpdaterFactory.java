/*
 * Produces BannerDataUpdater instances through DataUpdaterModule.providesBannerDataUpdater. Every
 * get() asks the stored provider for a BannerRepository, feeds it to the module and refuses a null
 * result.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for BannerDataUpdater that wraps DataUpdaterModule.providesBannerDataUpdater.
 */
public final class DataUpdaterModule_ProvidesBannerDataUpdaterFactory implements Factory<BannerDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Consulted once per get(); the provider's scope decides whether updaters share one repository.
   */
  private final Provider<BannerRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesBannerDataUpdaterFactory(
      DataUpdaterModule module, Provider<BannerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannerDataUpdater get() {
    // Since the provides method is not nullable, a null from it raises NullPointerException here
    // rather than being injected.
    return Preconditions.checkNotNull(module.providesBannerDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesBannerDataUpdaterFactory create(
      DataUpdaterModule module, Provider<BannerRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesBannerDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Direct static route taking a ready repository; it skips the provider and applies the same null
   * check.
   */
  public static BannerDataUpdater proxyProvidesBannerDataUpdater(
      DataUpdaterModule instance, BannerRepository repository) {
    return Preconditions.checkNotNull(instance.providesBannerDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
