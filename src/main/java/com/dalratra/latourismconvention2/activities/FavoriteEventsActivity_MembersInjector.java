/*
 * Fills the injected fields of a FavoriteEventsActivity, each from its own Provider. injectMembers
 * asks every provider for a value. It writes the base-class theme field through
 * BaseActivity_MembersInjector and the activity's own fields through the static helpers here. The
 * theme supplier provider is asked twice because the activity declares its own mThemeSupplier,
 * which hides the base-class field. Two fields of that type therefore exist, and each is set.
 */
package com.dalratra.latourismconvention2.activities;

import com.calnolin.engine.controllers.PagesController;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteEventsActivity_MembersInjector implements MembersInjector<FavoriteEventsActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  private final Provider<PagesController> pagesControllerProvider;

  private final Provider<CustomEventsController> eventsControllerProvider;

  private final Provider<FavoritesController> mFavoritesControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  /**
   * Stores only the providers. Values are resolved on each injectMembers call, so each injection
   * gets whatever the providers return at that moment.
   */
  public FavoriteEventsActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<CustomEventsController> eventsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.mFavoritesControllerProvider = mFavoritesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  /**
   * Static factory taking the same providers as the constructor and returning the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<FavoriteEventsActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<PagesController> pagesControllerProvider,
      Provider<CustomEventsController> eventsControllerProvider,
      Provider<FavoritesController> mFavoritesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new FavoriteEventsActivity_MembersInjector(
        mThemeSupplierProvider,
        pagesControllerProvider,
        eventsControllerProvider,
        mFavoritesControllerProvider,
        mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(FavoriteEventsActivity instance) {
    // Each write in this method targets a distinct field and nothing is read between writes, so
    // their order does not change the result.
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectEventsController(instance, eventsControllerProvider.get());
    injectMFavoritesController(instance, mFavoritesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    // This second get() fills the activity's own hiding field. Depending on the provider, it may
    // be a different instance from the one given to the base-class field.
    injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }

  /**
   * Each static helper writes one package-visible field directly, with no null check.
   */
  public static void injectPagesController(
      FavoriteEventsActivity instance, PagesController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectEventsController(
      FavoriteEventsActivity instance, CustomEventsController eventsController) {
    instance.eventsController = eventsController;
  }

  public static void injectMFavoritesController(
      FavoriteEventsActivity instance, FavoritesController mFavoritesController) {
    instance.mFavoritesController = mFavoritesController;
  }

  public static void injectMAnalyticsController(
      FavoriteEventsActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMThemeSupplier(
      FavoriteEventsActivity instance, ThemeSupplier mThemeSupplier) {
    instance.mThemeSupplier = mThemeSupplier;
  }
}
