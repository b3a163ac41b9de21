/*
 * Dagger factory for CustomPageController: each get() asks both providers for a repository, CMS
 * page first and listing second, and returns a new controller built from them. create only wraps
 * the providers.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPageController_Factory implements Factory<CustomPageController> {
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  /**
   * Passed through to the superclass constructor only; the subclass itself keeps just the CMS page
   * repository.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  public CustomPageController_Factory(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public CustomPageController get() {
    return new CustomPageController(
        cmsPageRepositoryProvider.get(), listingRepositoryProvider.get());
  }

  public static CustomPageController_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    // No provider is called here.
    return new CustomPageController_Factory(cmsPageRepositoryProvider, listingRepositoryProvider);
  }
}
