/*
 * Fills CityActivity's three injected fields from providers. The theme supplier goes through
 * BaseActivity's injector, and the page and analytics controllers go through the static helpers
 * here. CityActivity triggers this via InjectorUtil in onCreate, which runs before loadData uses
 * the page controller and before onResume uses the analytics controller.
 */
package com.dalratra.latourismconvention2.citymap.view;

import com.dalratra.latourismconvention2.activities.BaseActivity_MembersInjector;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomPageController> pagesControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  /**
   * Providers are stored as given, and none is asked for a value until injectMembers runs.
   */
  public CityActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<CityActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new CityActivity_MembersInjector(
        mThemeSupplierProvider, pagesControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Each provider is asked once per call, in the order theme, pages, analytics.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible field, so this helper must stay in the
   * activity's package.
   */
  public static void injectPagesController(
      CityActivity instance, CustomPageController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectMAnalyticsController(
      CityActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
