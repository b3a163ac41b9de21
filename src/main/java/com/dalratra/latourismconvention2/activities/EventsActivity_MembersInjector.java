/*
 * Fills the dependency fields of an EventsActivity. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it into the activity. The theme supplier goes
 * through BaseActivity_MembersInjector because that field is declared in the base class. The page
 * and analytics controllers are set by this class's own static helpers. injectMembers must run
 * before the activity reads any of these fields.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsActivity_MembersInjector implements MembersInjector<EventsActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomPageController> pagesControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  /**
   * Keeps only the providers and resolves nothing here, so every injectMembers call asks each
   * provider again.
   */
  public EventsActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<EventsActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new EventsActivity_MembersInjector(
        mThemeSupplierProvider, pagesControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(EventsActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Static, so it can set the field without building an injector instance.
   */
  public static void injectPagesController(
      EventsActivity instance, CustomPageController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectMAnalyticsController(
      EventsActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
