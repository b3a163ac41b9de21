/*
 * Performs field injection of FavoritesController into an existing CustomEventsController. It
 * works either through injectMembers, using the stored provider, or through the static setter that
 * the factory calls with a value it already holds.
 */
package com.dalratra.latourismconvention2.controllers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomEventsController_MembersInjector
    implements MembersInjector<CustomEventsController> {
  private final Provider<FavoritesController> favoritesControllerProvider;

  public CustomEventsController_MembersInjector(
      Provider<FavoritesController> favoritesControllerProvider) {
    this.favoritesControllerProvider = favoritesControllerProvider;
  }

  public static MembersInjector<CustomEventsController> create(
      Provider<FavoritesController> favoritesControllerProvider) {
    return new CustomEventsController_MembersInjector(favoritesControllerProvider);
  }

  @Override
  public void injectMembers(CustomEventsController instance) {
    // Asks the provider again on each call, so injecting twice may assign a different instance.
    injectFavoritesController(instance, favoritesControllerProvider.get());
  }

  public static void injectFavoritesController(
      CustomEventsController instance,
      FavoritesController favoritesController) {
    instance.favoritesController = favoritesController;
  }
}
