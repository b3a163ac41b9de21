/*
 * Dagger factory that builds CustomEventsController in two steps: constructor injection with the
 * EventRepository, then field injection of FavoritesController through the members injector. The
 * order is required because the field can only be assigned on an existing instance. Each get()
 * yields a new, fully injected controller.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEventsController_Factory implements Factory<CustomEventsController> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FavoritesController> favoritesControllerProvider;

  public CustomEventsController_Factory(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FavoritesController> favoritesControllerProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.favoritesControllerProvider = favoritesControllerProvider;
  }

  @Override
  public CustomEventsController get() {
    CustomEventsController instance =
        newCustomEventsController(eventRepositoryProvider.get());
    CustomEventsController_MembersInjector.injectFavoritesController(
        instance, favoritesControllerProvider.get());
    return instance;
  }

  public static CustomEventsController_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FavoritesController> favoritesControllerProvider) {
    return new CustomEventsController_Factory(
        eventRepositoryProvider, favoritesControllerProvider);
  }

  /**
   * Constructor-only creation: the result has no FavoritesController until
   * injectFavoritesController is called on it.
   */
  public static CustomEventsController newCustomEventsController(EventRepository eventRepository) {
    return new CustomEventsController(eventRepository);
  }
}
