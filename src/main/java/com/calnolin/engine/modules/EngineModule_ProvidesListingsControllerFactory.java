/*
 * Supplies a ListingsController to the dependency graph by resolving four repository providers and
 * passing the results to EngineModule.providesListingsController. The constructor and create only
 * store the module and providers, so no repository is requested until get() runs. The static proxy
 * instead takes four repositories already resolved by the caller. On both paths a null from the
 * module becomes a NullPointerException with the given message. The provider order in the
 * constructor, create and get must match the module method's listing, amenity, deal, rating
 * parameter order.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ListingsController that wraps EngineModule.providesListingsController.
 */
public final class EngineModule_ProvidesListingsControllerFactory implements Factory<ListingsController> {
  private final EngineModule module;
  /**
   * One provider for each parameter of the module method, in the same order.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;
  private final Provider<AmenityRepository> amenityRepositoryProvider;
  private final Provider<DealRepository> dealRepositoryProvider;
  private final Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider;

  public EngineModule_ProvidesListingsControllerFactory(
      EngineModule module,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    this.module = module;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.amenityRepositoryProvider = amenityRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.tripAdvisorRatingRepositoryProvider = tripAdvisorRatingRepositoryProvider;
  }

  @Override
  public ListingsController get() {
    // Providers are read left to right in Java's argument order, listing first and rating last.
    // Each get() asks all four again and, since the module calls new, returns a fresh controller.
    return Preconditions.checkNotNull(module.providesListingsController(listingRepositoryProvider.get(), amenityRepositoryProvider.get(), dealRepositoryProvider.get(), tripAdvisorRatingRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesListingsControllerFactory create(
      EngineModule module,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    // Only wraps the arguments; it starts no lookup.
    return new EngineModule_ProvidesListingsControllerFactory(module, listingRepositoryProvider,
        amenityRepositoryProvider, dealRepositoryProvider, tripAdvisorRatingRepositoryProvider);
  }

  public static ListingsController proxyProvidesListingsController(
      EngineModule instance,
      ListingRepository listingRepository,
      AmenityRepository amenityRepository,
      DealRepository dealRepository,
      TripAdvisorRatingRepository tripAdvisorRatingRepository) {
    return Preconditions.checkNotNull(instance.providesListingsController(listingRepository, amenityRepository, dealRepository, tripAdvisorRatingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
