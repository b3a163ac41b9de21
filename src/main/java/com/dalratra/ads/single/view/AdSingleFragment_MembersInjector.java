/*
 * Dagger MembersInjector for AdSingleFragment. It holds one Provider per injected field, and
 * injectMembers asks each provider for an instance and assigns it directly to the fragment's
 * package-visible field. create is a static factory that does the same as the constructor, and the
 * static inject methods set one field each. The fragment needs these fields set before
 * onViewCreated reads them.
 */
package com.dalratra.ads.single.view;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSingleFragment_MembersInjector implements MembersInjector<AdSingleFragment> {
  /**
   * Providers are asked again on every injectMembers call, so each injection gets whatever
   * instance the provider returns at that moment.
   */
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider;

  private final Provider<AdvertisementsController> mAdvertisementsControllerProvider;

  public AdSingleFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider,
      Provider<AdvertisementsController> mAdvertisementsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mAdvertisementsRepositoryProvider = mAdvertisementsRepositoryProvider;
    this.mAdvertisementsControllerProvider = mAdvertisementsControllerProvider;
  }

  /**
   * Takes the same three providers, in the same order as the constructor.
   */
  public static MembersInjector<AdSingleFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<AdvertisenmentRepository> mAdvertisementsRepositoryProvider,
      Provider<AdvertisementsController> mAdvertisementsControllerProvider) {
    return new AdSingleFragment_MembersInjector(
        mAnalyticsControllerProvider,
        mAdvertisementsRepositoryProvider,
        mAdvertisementsControllerProvider);
  }

  @Override
  public void injectMembers(AdSingleFragment instance) {
    // Each field is set independently, and direct assignment is why the fragment declares these
    // fields without private.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMAdvertisementsRepository(instance, mAdvertisementsRepositoryProvider.get());
    injectMAdvertisementsController(instance, mAdvertisementsControllerProvider.get());
  }

  /**
   * The static setters need no injector instance and overwrite whatever the field held before.
   */
  public static void injectMAnalyticsController(
      AdSingleFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMAdvertisementsRepository(
      AdSingleFragment instance, AdvertisenmentRepository mAdvertisementsRepository) {
    instance.mAdvertisementsRepository = mAdvertisementsRepository;
  }

  public static void injectMAdvertisementsController(
      AdSingleFragment instance, AdvertisementsController mAdvertisementsController) {
    instance.mAdvertisementsController = mAdvertisementsController;
  }
}
