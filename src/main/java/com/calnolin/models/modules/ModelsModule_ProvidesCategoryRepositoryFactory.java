/*
 * Lets Dagger obtain a CategoryRepository through ModelsModule.providesCategoryRepository by way
 * of the Factory interface. The module and helper provider are fixed at construction; at each
 * get() the helper is fetched, passed to the module, and the built repository is null-checked
 * before it is returned.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.CategoryRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CategoryRepository that wraps ModelsModule.providesCategoryRepository.
 */
public final class ModelsModule_ProvidesCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final ModelsModule module;
  /**
   * Looked up on every get() instead of once, so this factory can be created before any helper
   * exists.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesCategoryRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public CategoryRepository get() {
    // checkNotNull throws NullPointerException with the given message if the module hands back
    // null.
    return Preconditions.checkNotNull(module.providesCategoryRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesCategoryRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesCategoryRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static CategoryRepository proxyProvidesCategoryRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesCategoryRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
