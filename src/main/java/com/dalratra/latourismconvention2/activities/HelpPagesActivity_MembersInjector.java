/*
 * Dagger member injector for the help page list screen, filling its base-class theme field and its
 * own two fields from three providers.
 */
package com.dalratra.latourismconvention2.activities;

import com.calnolin.engine.controllers.PagesController;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPagesActivity_MembersInjector implements MembersInjector<HelpPagesActivity> {
  private final Provider<ThemeSupplier> themeSupplierProvider;
  private final Provider<PagesController> pagesControllerProvider;
  private final Provider<CustomAnalyticsController> analyticsControllerProvider;

  public HelpPagesActivity_MembersInjector(Provider<ThemeSupplier> themeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    this.themeSupplierProvider = themeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  public static MembersInjector<HelpPagesActivity> create(
      Provider<ThemeSupplier> themeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    return new HelpPagesActivity_MembersInjector(themeSupplierProvider, pagesControllerProvider, analyticsControllerProvider);
  }

  /**
   * Each provider is asked once per injection, and the base-class field is set before this class's
   * own fields. HelpPagesActivity.onCreate runs injection before loadArguments reads
   * pagesController.
   */
  @Override
  public void injectMembers(HelpPagesActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectMAnalyticsController(instance, analyticsControllerProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, so those fields have to stay
   * reachable from this package, which is why they are not private in the activity.
   */
  public static void injectPagesController(HelpPagesActivity instance,
      PagesController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectMAnalyticsController(HelpPagesActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
