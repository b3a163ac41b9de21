/*
 * Injects the single dependency of a GalleryActivity, the theme supplier declared in BaseActivity,
 * which initAdapter later reads for the grid background. The provider is asked again on each
 * injectMembers call.
 */
package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  public GalleryActivity_MembersInjector(Provider<ThemeSupplier> mThemeSupplierProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider) {
    return new GalleryActivity_MembersInjector(mThemeSupplierProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }
}
