/*
 * Makes ModelsModule.providesSocialMediaRepository available to Dagger as a Factory of
 * SocialMediaRepository. Each get() fetches the helper from helperProvider, asks the module for a
 * new repository built on it, and refuses to return null.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.SocialMediaRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SocialMediaRepository that wraps ModelsModule.providesSocialMediaRepository.
 */
public final class ModelsModule_ProvidesSocialMediaRepositoryFactory implements Factory<SocialMediaRepository> {
  private final ModelsModule module;
  /**
   * Consulted on every get(); because ModelsModule keeps its helper once created, each
   * SocialMediaRepository from here shares it.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesSocialMediaRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public SocialMediaRepository get() {
    // If the module returned null, checkNotNull would throw NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(module.providesSocialMediaRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; both arguments are stored unchecked.
   */
  public static ModelsModule_ProvidesSocialMediaRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesSocialMediaRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static SocialMediaRepository proxyProvidesSocialMediaRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesSocialMediaRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
