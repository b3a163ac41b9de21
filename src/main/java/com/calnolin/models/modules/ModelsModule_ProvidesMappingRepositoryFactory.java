/*
 * Supplies MappingRepository to Dagger by calling ModelsModule.providesMappingRepository from the
 * Factory interface. At every get() the helper is taken from helperProvider, the module builds a
 * new repository on it, and a null result is rejected.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.MappingRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MappingRepository that wraps ModelsModule.providesMappingRepository.
 */
public final class ModelsModule_ProvidesMappingRepositoryFactory implements Factory<MappingRepository> {
  private final ModelsModule module;
  /**
   * Fetched lazily at each get(); with ModelsModule behind it, the repositories built here and by
   * the sibling factories share one helper.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesMappingRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public MappingRepository get() {
    // checkNotNull converts a null from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesMappingRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with no argument checks.
   */
  public static ModelsModule_ProvidesMappingRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesMappingRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static MappingRepository proxyProvidesMappingRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesMappingRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
