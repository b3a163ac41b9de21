/*
 * Sets the listings controller field on a ListingsIntentService. create wraps a Dagger provider in
 * an injector. injectMembers takes one controller from that provider on each call and passes it to
 * the static setter. The setter can also be called directly with a controller the caller already
 * has.
 */
package com.dalratra.latourismconvention2.services;

import com.dalratra.latourismconvention2.controllers.CustomListingsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingsIntentService_MembersInjector implements MembersInjector<ListingsIntentService> {
  private final Provider<CustomListingsController> mListingsControllerProvider;

  public ListingsIntentService_MembersInjector(Provider<CustomListingsController> mListingsControllerProvider) {
    this.mListingsControllerProvider = mListingsControllerProvider;
  }

  public static MembersInjector<ListingsIntentService> create(Provider<CustomListingsController> mListingsControllerProvider) {
    return new ListingsIntentService_MembersInjector(mListingsControllerProvider);
  }

  @Override
  public void injectMembers(ListingsIntentService instance) {
    injectMListingsController(instance, mListingsControllerProvider.get());
  }

  public static void injectMListingsController(ListingsIntentService instance,
      CustomListingsController mListingsController) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.mListingsController = mListingsController;
  }
}
