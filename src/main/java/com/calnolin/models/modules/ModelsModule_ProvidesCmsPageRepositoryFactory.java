/*
 * Connects ModelsModule.providesCmsPageRepository to Dagger's Factory interface for
 * CMSPageRepository. Calling get() takes the helper from helperProvider, lets the module wrap it
 * in a new repository, and fails rather than return null.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.CMSPageRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CMSPageRepository that wraps ModelsModule.providesCmsPageRepository.
 */
public final class ModelsModule_ProvidesCmsPageRepositoryFactory implements Factory<CMSPageRepository> {
  private final ModelsModule module;
  /**
   * Source of the helper for each get(); when backed by ModelsModule it returns one cached helper,
   * so every CMSPageRepository built here uses that same helper.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesCmsPageRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public CMSPageRepository get() {
    // A null result raises NullPointerException with this message, so callers of get() never
    // receive a null repository from it.
    return Preconditions.checkNotNull(module.providesCmsPageRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesCmsPageRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesCmsPageRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static CMSPageRepository proxyProvidesCmsPageRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesCmsPageRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
