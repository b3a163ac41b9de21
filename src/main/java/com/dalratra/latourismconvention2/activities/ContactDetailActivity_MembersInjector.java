/*
 * Fills both injected fields of ContactDetailActivity. injectMembers first sets the inherited
 * mThemeSupplier through BaseActivity_MembersInjector's static setter, then sets
 * mAnalyticsController through its own setter; each provider is queried once per call. Both fields
 * must be set before configureToolbar and onResume use them, which is why onCreate injects before
 * it configures anything.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public ContactDetailActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<ContactDetailActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new ContactDetailActivity_MembersInjector(
        mThemeSupplierProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ContactDetailActivity instance) {
    // Using the base setter keeps the assignment of the inherited field the same for every
    // BaseActivity subclass.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      ContactDetailActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
