/*
 * Sets the listingsController field of an existing CustomListingsController. It does this either
 * via injectMembers, using the stored provider, or via the static method that the factory calls
 * with a value it already holds.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.engine.controllers.ListingsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomListingsController_MembersInjector
    implements MembersInjector<CustomListingsController> {
  private final Provider<ListingsController> listingsControllerProvider;

  public CustomListingsController_MembersInjector(
      Provider<ListingsController> listingsControllerProvider) {
    this.listingsControllerProvider = listingsControllerProvider;
  }

  public static MembersInjector<CustomListingsController> create(
      Provider<ListingsController> listingsControllerProvider) {
    return new CustomListingsController_MembersInjector(listingsControllerProvider);
  }

  @Override
  public void injectMembers(CustomListingsController instance) {
    // Each call asks the provider again, so calling twice may assign a different instance.
    injectListingsController(instance, listingsControllerProvider.get());
  }

  public static void injectListingsController(
      CustomListingsController instance, ListingsController listingsController) {
    instance.listingsController = listingsController;
  }
}
