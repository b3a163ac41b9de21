/*
 * Dagger factory for NotificationAlertController. Each get call takes a Context from the provider
 * and builds a new controller, so controllers made here do not share icon or color settings.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationAlertController_Factory implements Factory<NotificationAlertController> {
  private final Provider<Context> contextProvider;

  public NotificationAlertController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAlertController get() {
    return new NotificationAlertController(contextProvider.get());
  }

  public static NotificationAlertController_Factory create(Provider<Context> contextProvider) {
    return new NotificationAlertController_Factory(contextProvider);
  }
}
