/*
 * Wraps ModelsModule.providesAdvertisenmentRepository as a Dagger Factory, so the component can
 * ask for an AdvertisenmentRepository without calling the module itself. Each get() first pulls
 * the helper from helperProvider, then has the module build a new repository around it, and
 * rejects a null result.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for AdvertisenmentRepository that wraps ModelsModule.providesAdvertisenmentRepository.
 */
public final class ModelsModule_ProvidesAdvertisenmentRepositoryFactory implements Factory<AdvertisenmentRepository> {
  private final ModelsModule module;
  /**
   * Held as a Provider so the helper is fetched at each get() rather than once here; when it is
   * backed by ModelsModule's helper method, every fetch yields the same cached instance.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesAdvertisenmentRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public AdvertisenmentRepository get() {
    // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.providesAdvertisenmentRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesAdvertisenmentRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesAdvertisenmentRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static AdvertisenmentRepository proxyProvidesAdvertisenmentRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesAdvertisenmentRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
