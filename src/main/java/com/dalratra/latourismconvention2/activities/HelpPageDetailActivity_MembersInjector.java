/*
 * Dagger member injector that fills the injected fields of the help page detail screen from a
 * theme provider and an analytics provider.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPageDetailActivity_MembersInjector implements MembersInjector<HelpPageDetailActivity> {
  private final Provider<ThemeSupplier> themeSupplierProvider;
  private final Provider<CustomAnalyticsController> analyticsControllerProvider;

  public HelpPageDetailActivity_MembersInjector(Provider<ThemeSupplier> themeSupplierProvider, Provider<CustomAnalyticsController> analyticsControllerProvider) {
    this.themeSupplierProvider = themeSupplierProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  public static MembersInjector<HelpPageDetailActivity> create(Provider<ThemeSupplier> themeSupplierProvider, Provider<CustomAnalyticsController> analyticsControllerProvider) {
    return new HelpPageDetailActivity_MembersInjector(themeSupplierProvider, analyticsControllerProvider);
  }

  /**
   * The base-class theme field is set first, then this class's own fields. The theme provider is
   * asked twice, so whether both theme fields share one object depends on how that binding is
   * scoped.
   */
  @Override
  public void injectMembers(HelpPageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    injectMAnalyticsController(instance, analyticsControllerProvider.get());
    injectThemeSupplier(instance, themeSupplierProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, which needs those fields to be
   * visible from this package rather than private.
   */
  public static void injectMAnalyticsController(HelpPageDetailActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectThemeSupplier(HelpPageDetailActivity instance,
      ThemeSupplier themeSupplier) {
    instance.themeSupplier = themeSupplier;
  }
}
