/*
 * Injects the only dependency a FullGalleryActivity receives, the base-class theme supplier,
 * asking the stored provider each time injectMembers runs. The activity declares no injected
 * fields of its own.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullGalleryActivity_MembersInjector implements MembersInjector<FullGalleryActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  public FullGalleryActivity_MembersInjector(Provider<ThemeSupplier> mThemeSupplierProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
  }

  /**
   * Factory counterpart of the constructor.
   */
  public static MembersInjector<FullGalleryActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider) {
    return new FullGalleryActivity_MembersInjector(mThemeSupplierProvider);
  }

  @Override
  public void injectMembers(FullGalleryActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }
}
