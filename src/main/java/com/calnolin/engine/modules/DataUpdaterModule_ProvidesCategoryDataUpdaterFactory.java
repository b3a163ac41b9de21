/*
 * Creates CategoryDataUpdater instances by delegating to
 * DataUpdaterModule.providesCategoryDataUpdater. On each get() it draws a CategoryRepository from
 * the provider, hands it to the module and rejects a null updater.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CategoryDataUpdater that wraps DataUpdaterModule.providesCategoryDataUpdater.
 */
public final class DataUpdaterModule_ProvidesCategoryDataUpdaterFactory implements Factory<CategoryDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Read on every get(), so how this provider is scoped decides whether repositories are shared.
   */
  private final Provider<CategoryRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesCategoryDataUpdaterFactory(
      DataUpdaterModule module, Provider<CategoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryDataUpdater get() {
    // Order matters only in that the repository is fetched first; a null updater then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesCategoryDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesCategoryDataUpdaterFactory create(
      DataUpdaterModule module, Provider<CategoryRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesCategoryDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Static helper for a caller holding both the module and a repository; the provider is bypassed,
   * the null check kept.
   */
  public static CategoryDataUpdater proxyProvidesCategoryDataUpdater(
      DataUpdaterModule instance, CategoryRepository repository) {
    return Preconditions.checkNotNull(instance.providesCategoryDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
