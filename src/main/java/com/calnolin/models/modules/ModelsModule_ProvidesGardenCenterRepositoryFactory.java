/*
 * Wraps ModelsModule.providesGardenCenterRepository so Dagger can supply a GardenCenterRepository
 * through the Factory interface. Each get() fetches the helper from helperProvider at call time,
 * has the module build a new repository around it, and checks the result for null before returning
 * it.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.GardenCenterRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for GardenCenterRepository that wraps ModelsModule.providesGardenCenterRepository.
 */
public final class ModelsModule_ProvidesGardenCenterRepositoryFactory implements Factory<GardenCenterRepository> {
  private final ModelsModule module;
  /**
   * Resolved per get(); when backed by ModelsModule's helper method, every repository from this
   * factory shares its one cached helper.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesGardenCenterRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public GardenCenterRepository get() {
    // checkNotNull throws NullPointerException with this message should the module ever return
    // null.
    return Preconditions.checkNotNull(module.providesGardenCenterRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; both arguments are stored as given.
   */
  public static ModelsModule_ProvidesGardenCenterRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesGardenCenterRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static GardenCenterRepository proxyProvidesGardenCenterRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesGardenCenterRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
