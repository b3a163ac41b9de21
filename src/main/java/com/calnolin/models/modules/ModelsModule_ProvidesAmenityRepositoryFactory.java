/*
 * Turns ModelsModule.providesAmenityRepository into a Dagger Factory for AmenityRepository. A call
 * to get() fetches the current helper from helperProvider, hands it to the module, and returns the
 * new repository once it is known not to be null.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.AmenityRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for AmenityRepository that wraps ModelsModule.providesAmenityRepository.
 */
public final class ModelsModule_ProvidesAmenityRepositoryFactory implements Factory<AmenityRepository> {
  private final ModelsModule module;
  /**
   * Not resolved in the constructor: the helper is requested anew on every get(), so it is not
   * touched until a repository is first requested.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesAmenityRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public AmenityRepository get() {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNull(module.providesAmenityRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesAmenityRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesAmenityRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static AmenityRepository proxyProvidesAmenityRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesAmenityRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
