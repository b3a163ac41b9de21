/*
 * Copies the three injected dependencies into an EventDayFragment by writing its package-visible
 * fields directly. The three providers are fixed at construction. Each injectMembers call asks
 * every provider for a value at that moment and assigns it, in a set order: theme supplier, events
 * controller, favorites controller. The static inject methods let each field be set on its own
 * without a provider.
 */
package com.dalratra.latourismconvention2.fragments;

import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDayFragment_MembersInjector implements MembersInjector<EventDayFragment> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomEventsController> mEventsControllerProvider;

  private final Provider<FavoritesController> mFavoritesControllerProvider;

  public EventDayFragment_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomEventsController> mEventsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.mEventsControllerProvider = mEventsControllerProvider;
    this.mFavoritesControllerProvider = mFavoritesControllerProvider;
  }

  /**
   * Static factory that simply forwards to the constructor.
   */
  public static MembersInjector<EventDayFragment> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomEventsController> mEventsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider) {
    return new EventDayFragment_MembersInjector(
        mThemeSupplierProvider, mEventsControllerProvider, mFavoritesControllerProvider);
  }

  @Override
  public void injectMembers(EventDayFragment instance) {
    // Uses get() on each call, so the instance received depends on how the provider is scoped, not
    // on this class.
    injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectMEventsController(instance, mEventsControllerProvider.get());
    injectMFavoritesController(instance, mFavoritesControllerProvider.get());
  }

  /**
   * Writes the field directly, which works only while the fragment's field stays non-private and
   * in this package.
   */
  public static void injectMThemeSupplier(
      EventDayFragment instance, ThemeSupplier mThemeSupplier) {
    instance.mThemeSupplier = mThemeSupplier;
  }

  public static void injectMEventsController(
      EventDayFragment instance, CustomEventsController mEventsController) {
    instance.mEventsController = mEventsController;
  }

  public static void injectMFavoritesController(
      EventDayFragment instance, FavoritesController mFavoritesController) {
    instance.mFavoritesController = mFavoritesController;
  }
}
