/*
 * Sets the push controller field on a NotificationsIntentService. create wraps a Dagger provider
 * in an injector. injectMembers takes one controller from that provider on each call and passes it
 * to the static setter. The setter can also be called directly with an existing controller.
 */
package com.dalratra.latourismconvention2.services;

import com.dalratra.latourismconvention2.controllers.CustomMessagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsIntentService_MembersInjector implements MembersInjector<NotificationsIntentService> {
  private final Provider<CustomMessagesController> mPushControllerProvider;

  public NotificationsIntentService_MembersInjector(Provider<CustomMessagesController> mPushControllerProvider) {
    this.mPushControllerProvider = mPushControllerProvider;
  }

  public static MembersInjector<NotificationsIntentService> create(Provider<CustomMessagesController> mPushControllerProvider) {
    return new NotificationsIntentService_MembersInjector(mPushControllerProvider);
  }

  @Override
  public void injectMembers(NotificationsIntentService instance) {
    injectMPushController(instance, mPushControllerProvider.get());
  }

  public static void injectMPushController(NotificationsIntentService instance,
      CustomMessagesController mPushController) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.mPushController = mPushController;
  }
}
