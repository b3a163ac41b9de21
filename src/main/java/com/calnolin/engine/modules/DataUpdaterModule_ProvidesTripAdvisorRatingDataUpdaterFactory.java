/*
 * Supplies a TripAdvisorRatingDataUpdater to the dependency graph from
 * DataUpdaterModule.providesTripAdvisorRatingDataUpdater, fed with a TripAdvisorRatingRepository
 * from its Provider. Construction only stores the module and provider, and the repository is
 * requested when get() runs. The static proxy takes a repository that is already resolved instead.
 * On either path a null from the module becomes a NullPointerException carrying the given message.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for TripAdvisorRatingDataUpdater that wraps DataUpdaterModule.providesTripAdvisorRatingDataUpdater.
 */
public final class DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory implements Factory<TripAdvisorRatingDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<TripAdvisorRatingRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory(
      DataUpdaterModule module, Provider<TripAdvisorRatingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TripAdvisorRatingDataUpdater get() {
    // Every call asks the provider for the repository and runs the module method again, so this
    // factory holds no instance of its own.
    return Preconditions.checkNotNull(module.providesTripAdvisorRatingDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory create(
      DataUpdaterModule module, Provider<TripAdvisorRatingRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory(module, repositoryProvider);
  }

  public static TripAdvisorRatingDataUpdater proxyProvidesTripAdvisorRatingDataUpdater(
      DataUpdaterModule instance, TripAdvisorRatingRepository repository) {
    return Preconditions.checkNotNull(instance.providesTripAdvisorRatingDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
