/*
 * Dagger factory for CustomMessagesController: it stores nine providers, one per constructor
 * parameter. Each get() calls every provider once, in parameter order, and passes the results to a
 * new controller. Nothing is cached, so the scoping of the returned controller is decided by
 * whatever component holds this factory, not by the factory itself.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomMessagesController_Factory implements Factory<CustomMessagesController> {
  /**
   * Each provider field pairs with one constructor parameter of the same type, and the get() calls
   * below follow this declaration order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsController> credentialsControllerProvider;

  /**
   * The single MessagesClient obtained per get() goes both to the superclass and to the subclass
   * field, so pullById uses the same client as the base class.
   */
  private final Provider<MessagesClient> messagesClientProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Likewise, the one PushMessageRepository obtained per get() is shared by the base class and the
   * subclass field.
   */
  private final Provider<PushMessageRepository> pushMessageRepositoryProvider;

  private final Provider<DeviceTokenClient> deviceTokenClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider;

  /**
   * Its value is passed as the last constructor argument on each get().
   */
  private final Provider<MessagesController> messagesControllerProvider;

  /**
   * Only stores the providers; none is invoked until get().
   */
  public CustomMessagesController_Factory(
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> deviceTokenClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider,
      Provider<MessagesController> messagesControllerProvider) {
    this.contextProvider = contextProvider;
    this.credentialsControllerProvider = credentialsControllerProvider;
    this.messagesClientProvider = messagesClientProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.pushMessageRepositoryProvider = pushMessageRepositoryProvider;
    this.deviceTokenClientProvider = deviceTokenClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.pushQueryHandlerProvider = pushQueryHandlerProvider;
    this.messagesControllerProvider = messagesControllerProvider;
  }

  @Override
  public CustomMessagesController get() {
    // Builds a new controller per call, with context first and the messages controller last,
    // matching the constructor signature.
    return new CustomMessagesController(
        contextProvider.get(),
        credentialsControllerProvider.get(),
        messagesClientProvider.get(),
        channelRepositoryProvider.get(),
        pushMessageRepositoryProvider.get(),
        deviceTokenClientProvider.get(),
        deviceRepositoryProvider.get(),
        pushQueryHandlerProvider.get(),
        messagesControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CustomMessagesController_Factory create(
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> deviceTokenClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider,
      Provider<MessagesController> messagesControllerProvider) {
    return new CustomMessagesController_Factory(
        contextProvider,
        credentialsControllerProvider,
        messagesClientProvider,
        channelRepositoryProvider,
        pushMessageRepositoryProvider,
        deviceTokenClientProvider,
        deviceRepositoryProvider,
        pushQueryHandlerProvider,
        messagesControllerProvider);
  }
}
