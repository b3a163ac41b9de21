/*
 * Adapts ModelsModule.providesListingRepository to Dagger's Factory so a ListingRepository can be
 * requested on demand. Per get(), the helper comes from helperProvider, the module wraps it in a
 * new repository, and the value is null-checked on the way out.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.ListingRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ListingRepository that wraps ModelsModule.providesListingRepository.
 */
public final class ModelsModule_ProvidesListingRepositoryFactory implements Factory<ListingRepository> {
  private final ModelsModule module;
  /**
   * Asked for a helper on each get(), not at construction, so the helper need not exist when this
   * factory is created.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesListingRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public ListingRepository get() {
    // A null from the module surfaces here as NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesListingRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ModelsModule_ProvidesListingRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesListingRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static ListingRepository proxyProvidesListingRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesListingRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
