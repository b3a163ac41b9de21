/*
 * Dagger members injector that fills AdListFragment's three @Inject fields. It keeps one Provider
 * per dependency, and injectMembers asks each provider for a value on every call. Each value is
 * assigned through a static inject method, and those methods can also be called one field at a
 * time. Because these methods write the fields directly, the fragment's injected fields must stay
 * non-private and in this package.
 */
package com.dalratra.ads.list.view;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdListFragment_MembersInjector implements MembersInjector<AdListFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider;

  private final Provider<AdvertisementsController> mAdvertisementsControllerProvider;

  public AdListFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider,
      Provider<AdvertisementsController> mAdvertisementsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mAdvertisementsRepositoryProvider = mAdvertisementsRepositoryProvider;
    this.mAdvertisementsControllerProvider = mAdvertisementsControllerProvider;
  }

  @Override
  public void injectMembers(AdListFragment instance) {
    // Fields are filled in a fixed order: analytics controller, then repository, then
    // advertisements controller.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMAdvertisementsRepository(instance, mAdvertisementsRepositoryProvider.get());
    injectMAdvertisementsController(instance, mAdvertisementsControllerProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<AdListFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider,
      Provider<AdvertisementsController> mAdvertisementsControllerProvider) {
    return new AdListFragment_MembersInjector(
        mAnalyticsControllerProvider,
        mAdvertisementsRepositoryProvider,
        mAdvertisementsControllerProvider);
  }

  public static void injectMAnalyticsController(
      AdListFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMAdvertisementsRepository(
      AdListFragment instance,
      AdvertisenmentRepository mAdvertisementsRepository) {
    instance.mAdvertisementsRepository = mAdvertisementsRepository;
  }

  public static void injectMAdvertisementsController(
      AdListFragment instance,
      AdvertisementsController mAdvertisementsController) {
    instance.mAdvertisementsController = mAdvertisementsController;
  }
}
