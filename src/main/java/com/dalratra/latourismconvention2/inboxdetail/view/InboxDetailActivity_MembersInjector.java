/*
 * Fills the activity's injected fields using Dagger's MembersInjector contract. injectMembers
 * takes one instance from each provider on every call. It hands the theme supplier to the base
 * activity's injector and writes the analytics controller straight into this activity's field.
 * Whether those instances are shared across activities depends on each provider's scope.
 */
package com.dalratra.latourismconvention2.inboxdetail.view;

import com.dalratra.latourismconvention2.activities.BaseActivity_MembersInjector;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDetailActivity_MembersInjector implements MembersInjector<InboxDetailActivity> {

  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public InboxDetailActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<InboxDetailActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new InboxDetailActivity_MembersInjector(
        mThemeSupplierProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(InboxDetailActivity instance) {
    // The inherited field is set before the subclass's own field.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Writes the field directly. This works only because mAnalyticsController is package-visible and
   * this class sits in the same package.
   */
  public static void injectMAnalyticsController(
      InboxDetailActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
