/*
 * Injects a BrowserActivity with the theme supplier, its only injected dependency, by delegating
 * to BaseActivity's injector. BrowserActivity triggers this through InjectorUtil in onCreate,
 * before setAppTheme runs.
 */
package com.dalratra.latourismconvention2.browser.view;

import com.dalratra.latourismconvention2.activities.BaseActivity_MembersInjector;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  public BrowserActivity_MembersInjector(Provider<ThemeSupplier> mThemeSupplierProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider) {
    return new BrowserActivity_MembersInjector(mThemeSupplierProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // The provider is asked for a value on every call, so each injection gets whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }
}
