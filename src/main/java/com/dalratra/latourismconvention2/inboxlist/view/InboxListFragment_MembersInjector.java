/*
 * Fills InboxListFragment's two @Inject fields from providers. injectMembers takes one instance
 * from each provider and writes it directly into the field. That direct write works because the
 * fields are package-private and this class is in the same package. The static inject methods let
 * a caller set either field on its own.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxListFragment_MembersInjector implements MembersInjector<InboxListFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<ThemeSupplier> themeSupplierProvider;

  public InboxListFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<ThemeSupplier> themeSupplierProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.themeSupplierProvider = themeSupplierProvider;
  }

  public static MembersInjector<InboxListFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<ThemeSupplier> themeSupplierProvider) {
    return new InboxListFragment_MembersInjector(
        mAnalyticsControllerProvider, themeSupplierProvider);
  }

  @Override
  public void injectMembers(InboxListFragment instance) {
    // Each call asks the providers again, so whether the same objects come back depends on the
    // providers.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectThemeSupplier(instance, themeSupplierProvider.get());
  }

  public static void injectMAnalyticsController(
      InboxListFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectThemeSupplier(
      InboxListFragment instance, ThemeSupplier themeSupplier) {
    instance.themeSupplier = themeSupplier;
  }
}
