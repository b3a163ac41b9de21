package com.dalratra.latourismconvention2.activities;

import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomMessagesController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ThemeSupplier> mThemeSupplierProvider;
  private final Provider<CustomPageController> pagesControllerProvider;
  private final Provider<CustomMessagesController> messagesControllerProvider;
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public MainActivity_MembersInjector(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomMessagesController> messagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mThemeSupplierProvider = mThemeSupplierProvider;
    this.pagesControllerProvider = pagesControllerProvider;
    this.messagesControllerProvider = messagesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ThemeSupplier> mThemeSupplierProvider,
      Provider<CustomPageController> pagesControllerProvider,
      Provider<CustomMessagesController> messagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new MainActivity_MembersInjector(
        mThemeSupplierProvider, 
        pagesControllerProvider, 
        messagesControllerProvider, 
        mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, mThemeSupplierProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
    injectMessagesController(instance, messagesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectPagesController(
      MainActivity instance, CustomPageController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectMessagesController(
      MainActivity instance, CustomMessagesController messagesController) {
    instance.messagesController = messagesController;
  }

  public static void injectMAnalyticsController(
      MainActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
