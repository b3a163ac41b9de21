/*
 * Exposes ModelsModule.providesBannerRepository to Dagger as a Factory of BannerRepository. Every
 * get() reads the helper from helperProvider at that moment and builds a separate repository
 * object, so two get() calls return two repositories over whatever helper the provider gives.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.BannerRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for BannerRepository that wraps ModelsModule.providesBannerRepository.
 */
public final class ModelsModule_ProvidesBannerRepositoryFactory implements Factory<BannerRepository> {
  private final ModelsModule module;
  /**
   * Kept as a Provider; ModelsModule hands out one cached helper, so repositories built through
   * this factory share it.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesBannerRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public BannerRepository get() {
    return Preconditions.checkNotNull(module.providesBannerRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor, storing both arguments as given without checking them.
   */
  public static ModelsModule_ProvidesBannerRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesBannerRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static BannerRepository proxyProvidesBannerRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesBannerRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
