/*
 * Fills BaseActivity's injected mThemeSupplier field. injectMembers fetches a ThemeSupplier from
 * the provider each time it runs and assigns it through injectMThemeSupplier. The field must be
 * set before setAppTheme runs, because that method reads the primary colour from it.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  public BaseActivity_MembersInjector(Provider<ThemeSupplier> mThemeSupplierProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ThemeSupplier> mThemeSupplierProvider) {
    return new BaseActivity_MembersInjector(mThemeSupplierProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Whether activities share one ThemeSupplier depends on how the provider is scoped, not on
    // this class.
    injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }

  /**
   * Static so that the injectors of every subclass set the base field through it.
   */
  public static void injectMThemeSupplier(BaseActivity instance, ThemeSupplier mThemeSupplier) {
    instance.mThemeSupplier = mThemeSupplier;
  }
}
