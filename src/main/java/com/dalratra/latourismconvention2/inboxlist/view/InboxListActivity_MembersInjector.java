/*
 * Fills the injected fields of InboxListActivity from providers. It first sets the ThemeSupplier
 * declared on BaseActivity, through that class's injector, and then sets the activity's own
 * PagesController. A fresh instance is requested from each provider on every injectMembers call.
 * The activity calls this through its injector in onCreate, before it reads mPagesController.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import com.calnolin.engine.controllers.PagesController;
import com.dalratra.latourismconvention2.activities.BaseActivity_MembersInjector;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxListActivity_MembersInjector implements MembersInjector<InboxListActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;
  private final Provider<PagesController> mPagesControllerProvider;

  public InboxListActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> mPagesControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.mPagesControllerProvider = mPagesControllerProvider;
  }

  public static MembersInjector<InboxListActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> mPagesControllerProvider) {
    return new InboxListActivity_MembersInjector(mThemeSupplierProvider, mPagesControllerProvider);
  }

  @Override
  public void injectMembers(InboxListActivity instance) {
    // The base class field is filled first, then this class's own field.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectMPagesController(instance, mPagesControllerProvider.get());
  }

  /**
   * Writes the package-visible field directly. This is why mPagesController in the activity cannot
   * be private.
   */
  public static void injectMPagesController(
      InboxListActivity instance, PagesController mPagesController) {
    instance.mPagesController = mPagesController;
  }
}
