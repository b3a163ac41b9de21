/*
 * Supplies a SocialMediaDataUpdater to the dependency graph by handing a SocialMediaRepository
 * from its Provider to DataUpdaterModule.providesSocialMediaDataUpdater. create and the
 * constructor only store the module and provider, so nothing is built until get() runs. The static
 * proxy makes the same module call with a repository the caller already holds. Both paths turn a
 * null result into a NullPointerException.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SocialMediaDataUpdater that wraps DataUpdaterModule.providesSocialMediaDataUpdater.
 */
public final class DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory implements Factory<SocialMediaDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<SocialMediaRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory(
      DataUpdaterModule module, Provider<SocialMediaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialMediaDataUpdater get() {
    // Resolves the repository first, then calls the module; nothing is cached between calls.
    return Preconditions.checkNotNull(module.providesSocialMediaDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory create(
      DataUpdaterModule module, Provider<SocialMediaRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory(module, repositoryProvider);
  }

  public static SocialMediaDataUpdater proxyProvidesSocialMediaDataUpdater(
      DataUpdaterModule instance, SocialMediaRepository repository) {
    return Preconditions.checkNotNull(instance.providesSocialMediaDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
