/*
 * Fills PushMessageListenerService's protected controller field from a Provider. create wraps the
 * provider in an injector. injectMembers asks the provider for a controller on every call and
 * hands it to the static setter. The setter assigns the field directly, which it can do because it
 * shares the service's package. Until one of these runs, the field stays null.
 */
package com.calnolin.android.messagessdk.services;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PushMessageListenerService's controller. Subclasses' injectors call the static setter.
 */
public final class PushMessageListenerService_MembersInjector implements MembersInjector<PushMessageListenerService> {
  private final Provider<MessagesController> mMessagesControllerProvider;

  public PushMessageListenerService_MembersInjector(Provider<MessagesController> mMessagesControllerProvider) {
    this.mMessagesControllerProvider = mMessagesControllerProvider;
  }

  public static MembersInjector<PushMessageListenerService> create(Provider<MessagesController> mMessagesControllerProvider) {
    return new PushMessageListenerService_MembersInjector(mMessagesControllerProvider);
  }

  @Override
  public void injectMembers(PushMessageListenerService instance) {
    injectMMessagesController(instance, mMessagesControllerProvider.get());
  }

  public static void injectMMessagesController(PushMessageListenerService instance,
      MessagesController mMessagesController) {
    instance.mMessagesController = mMessagesController;
  }
}
