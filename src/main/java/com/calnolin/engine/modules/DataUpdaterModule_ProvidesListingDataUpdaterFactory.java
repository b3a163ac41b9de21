/*
 * Creates ListingDataUpdater instances through DataUpdaterModule.providesListingDataUpdater. Each
 * get() takes a ListingRepository from the stored provider, passes it to the module and refuses a
 * null result.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ListingDataUpdater that wraps DataUpdaterModule.providesListingDataUpdater.
 */
public final class DataUpdaterModule_ProvidesListingDataUpdaterFactory implements Factory<ListingDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Read on every get(); sharing of the repository follows this provider's scope.
   */
  private final Provider<ListingRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesListingDataUpdaterFactory(
      DataUpdaterModule module, Provider<ListingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingDataUpdater get() {
    // A null from the non-nullable module method turns into NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesListingDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesListingDataUpdaterFactory create(
      DataUpdaterModule module, Provider<ListingRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesListingDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Takes a ListingRepository directly for callers that have one, skipping the provider with the
   * same null check.
   */
  public static ListingDataUpdater proxyProvidesListingDataUpdater(
      DataUpdaterModule instance, ListingRepository repository) {
    return Preconditions.checkNotNull(instance.providesListingDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
