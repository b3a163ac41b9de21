/*
 * Supplies a TripAdvisorRatingRepository by calling
 * ModelsModule.providesTripAdvisorRatingRepository with an OrmLiteSqliteOpenHelper. The instance
 * path, get(), reads the helper from helperProvider on each call and then asks the module. The
 * static proxy takes the module and the helper directly. Both paths throw a NullPointerException
 * carrying the shown message if the module returns null.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for TripAdvisorRatingRepository that wraps ModelsModule.providesTripAdvisorRatingRepository.
 */
public final class ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory implements Factory<TripAdvisorRatingRepository> {
  private final ModelsModule module;
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public TripAdvisorRatingRepository get() {
    // The helper is resolved only here, at request time. This factory caches nothing, so every
    // get() calls the module again, and a null result fails at this point rather than later in a
    // caller.
    return Preconditions.checkNotNull(module.providesTripAdvisorRatingRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. It keeps both arguments unchanged and does no work until
   * get() is called.
   */
  public static ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static TripAdvisorRatingRepository proxyProvidesTripAdvisorRatingRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesTripAdvisorRatingRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
