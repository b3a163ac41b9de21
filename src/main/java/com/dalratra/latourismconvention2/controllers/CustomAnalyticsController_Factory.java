/*
 * Dagger factory for CustomAnalyticsController: each get() asks the stored provider for an
 * AnalyticsController and builds a fresh controller around it. Any scoping is left to whatever
 * component holds this factory.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.android.analytics.interfaces.AnalyticsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAnalyticsController_Factory implements Factory<CustomAnalyticsController> {
  private final Provider<AnalyticsController> mAnalyticsControllerProvider;

  public CustomAnalyticsController_Factory(Provider<AnalyticsController> analyticsControllerProvider) {
    this.mAnalyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public CustomAnalyticsController get() {
    return new CustomAnalyticsController(mAnalyticsControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no controller is built until get() is called.
   */
  public static CustomAnalyticsController_Factory create(
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new CustomAnalyticsController_Factory(analyticsControllerProvider);
  }
}
