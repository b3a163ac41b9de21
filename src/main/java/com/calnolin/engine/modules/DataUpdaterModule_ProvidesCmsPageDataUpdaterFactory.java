/*
 * Builds CmsPageDataUpdater instances via DataUpdaterModule.providesCmsPageDataUpdater. Each get()
 * takes a CMSPageRepository from the provider, passes it to the module and throws if the result is
 * null.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.models.repositories.CMSPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CmsPageDataUpdater that wraps DataUpdaterModule.providesCmsPageDataUpdater.
 */
public final class DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory implements Factory<CmsPageDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Asked for a repository on each get(); sharing depends on the provider's scope.
   */
  private final Provider<CMSPageRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory(
      DataUpdaterModule module, Provider<CMSPageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CmsPageDataUpdater get() {
    // A null from the non-nullable provides method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesCmsPageDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory create(
      DataUpdaterModule module, Provider<CMSPageRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Skips the provider for callers that already have a CMSPageRepository, with the same null
   * check.
   */
  public static CmsPageDataUpdater proxyProvidesCmsPageDataUpdater(
      DataUpdaterModule instance, CMSPageRepository repository) {
    return Preconditions.checkNotNull(instance.providesCmsPageDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
