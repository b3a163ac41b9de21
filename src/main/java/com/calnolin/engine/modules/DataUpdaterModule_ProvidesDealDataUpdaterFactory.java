/*
 * Yields DealDataUpdater instances by calling DataUpdaterModule.providesDealDataUpdater. A
 * DealRepository is drawn from the provider on each get(), and a null updater is refused.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.models.repositories.DealRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for DealDataUpdater that wraps DataUpdaterModule.providesDealDataUpdater.
 */
public final class DataUpdaterModule_ProvidesDealDataUpdaterFactory implements Factory<DealDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Consulted once per get(); whether repositories are shared follows its scope.
   */
  private final Provider<DealRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesDealDataUpdaterFactory(
      DataUpdaterModule module, Provider<DealRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DealDataUpdater get() {
    // The module's non-nullable method must not return null; if it does, NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(module.providesDealDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesDealDataUpdaterFactory create(
      DataUpdaterModule module, Provider<DealRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesDealDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Lets a caller with a module and a DealRepository in hand skip the provider, under the same
   * null check.
   */
  public static DealDataUpdater proxyProvidesDealDataUpdater(
      DataUpdaterModule instance, DealRepository repository) {
    return Preconditions.checkNotNull(instance.providesDealDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
