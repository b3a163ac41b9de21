/*
 * Fills a ContactsActivity's injected fields from five providers. On every call, injectMembers
 * asks each provider for a value and writes it straight into the activity. The theme supplier goes
 * through BaseActivity's injector because that field belongs to the superclass, while the four
 * controllers use the static inject methods here. Those methods assign the fields directly, so the
 * fields must be reachable from this package.
 */
package com.dalratra.latourismconvention2.activities;

import com.calnolin.engine.controllers.ContactsController;
import com.calnolin.engine.controllers.PagesController;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on each
   * injectMembers call.
   */
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<PagesController> pagesControllerProvider;

  private final Provider<ContactsController> contactsControllerProvider;

  private final Provider<FavoritesController> mFavoritesControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public ContactsActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<ContactsController> contactsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.contactsControllerProvider = contactsControllerProvider;
    this.mFavoritesControllerProvider = mFavoritesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  /**
   * Works like the constructor; the arguments must come in the same order, with the theme supplier
   * first.
   */
  public static MembersInjector<ContactsActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<ContactsController> contactsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new ContactsActivity_MembersInjector(
        mThemeSupplierProvider,
        pagesControllerProvider,
        contactsControllerProvider,
        mFavoritesControllerProvider,
        mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // The superclass field is set first, then this class's fields in declaration order; whether
    // each get() returns a fresh or shared instance depends on how its provider is bound.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectContactsController(instance, contactsControllerProvider.get());
    injectMFavoritesController(instance, mFavoritesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector.
   */
  public static void injectPagesController(
      ContactsActivity instance, PagesController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectContactsController(
      ContactsActivity instance, ContactsController contactsController) {
    instance.contactsController = contactsController;
  }

  public static void injectMFavoritesController(
      ContactsActivity instance, FavoritesController mFavoritesController) {
    instance.mFavoritesController = mFavoritesController;
  }

  public static void injectMAnalyticsController(
      ContactsActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
