/*
 * Dagger members injector that fills EventLoader's package-private mEventsController field.
 * injectMembers asks the provider for a CustomEventsController and hands it to the static
 * injectMEventsController. That helper can also be called directly when an instance is already in
 * hand.
 */
package com.dalratra.latourismconvention2.loaders;

import com.dalratra.latourismconvention2.controllers.CustomEventsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLoader_MembersInjector implements MembersInjector<EventLoader> {
  private final Provider<CustomEventsController> mEventsControllerProvider;

  public EventLoader_MembersInjector(Provider<CustomEventsController> mEventsControllerProvider) {
    this.mEventsControllerProvider = mEventsControllerProvider;
  }

  public static MembersInjector<EventLoader> create(Provider<CustomEventsController> mEventsControllerProvider) {
    return new EventLoader_MembersInjector(mEventsControllerProvider);
  }

  @Override
  public void injectMembers(EventLoader instance) {
    // A new get() call is made for each injection, so sharing depends only on the provider's
    // scope.
    injectMEventsController(instance, mEventsControllerProvider.get());
  }

  public static void injectMEventsController(EventLoader instance, CustomEventsController mEventsController) {
    instance.mEventsController = mEventsController;
  }
}
