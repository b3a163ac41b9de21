/*
 * Dagger factory for CustomListingsController. Each get() pulls one object from each of the four
 * repository providers, passes them to the constructor, and only then sets the listingsController
 * field through the members injector. That field can only be assigned on a built instance. Every
 * call produces a new controller, and the fifth provider is read once per call, after the four
 * repositories.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomListingsController_Factory implements Factory<CustomListingsController> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AmenityRepository> amenityRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider;

  /**
   * Used only for the field injected after construction, not for the constructor.
   */
  private final Provider<ListingsController> listingsControllerProvider;

  public CustomListingsController_Factory(
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider,
      Provider<ListingsController> listingsControllerProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.amenityRepositoryProvider = amenityRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.tripAdvisorRatingRepositoryProvider = tripAdvisorRatingRepositoryProvider;
    this.listingsControllerProvider = listingsControllerProvider;
  }

  @Override
  public CustomListingsController get() {
    // Provider calls run in argument order: listing, amenity, deal, then rating repository.
    CustomListingsController instance =
        newCustomListingsController(
            listingRepositoryProvider.get(),
            amenityRepositoryProvider.get(),
            dealRepositoryProvider.get(),
            tripAdvisorRatingRepositoryProvider.get());
    // Field injection goes last because it needs the finished instance.
    CustomListingsController_MembersInjector.injectListingsController(
        instance, listingsControllerProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without calling any of them.
   */
  public static CustomListingsController_Factory create(
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider,
      Provider<ListingsController> listingsControllerProvider) {
    return new CustomListingsController_Factory(
        listingRepositoryProvider,
        amenityRepositoryProvider,
        dealRepositoryProvider,
        tripAdvisorRatingRepositoryProvider,
        listingsControllerProvider);
  }

  /**
   * Constructor-only creation: the result lacks listingsController until injectListingsController
   * runs, so callers of this method must inject it themselves.
   */
  public static CustomListingsController newCustomListingsController(
      ListingRepository listingRepository,
      AmenityRepository amenityRepository,
      DealRepository dealRepository,
      TripAdvisorRatingRepository tripAdvisorRatingRepository) {
    return new CustomListingsController(
        listingRepository, amenityRepository, dealRepository, tripAdvisorRatingRepository);
  }
}
