/*
 * Sets EventDetailActivity's two injected fields from providers. The theme supplier goes through
 * BaseActivity's injector because the field lives in the superclass, and the analytics controller
 * goes through the static method here. Each injectMembers call fetches new values from both
 * providers and overwrites whatever the fields held.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public EventDetailActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<EventDetailActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new EventDetailActivity_MembersInjector(
        mThemeSupplierProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Writes the field directly; it is static so this one field can be set without an injector
   * instance.
   */
  public static void injectMAnalyticsController(
      EventDetailActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
