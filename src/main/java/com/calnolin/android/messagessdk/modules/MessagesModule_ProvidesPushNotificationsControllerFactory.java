/*
 * Forwards to providesPushNotificationsController with the module and all eight inputs, unchanged
 * and in the same order, and returns the MessagesController it yields.
 */
package com.calnolin.android.messagessdk.modules;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesModule.providesPushNotificationsController.
 */
public final class MessagesModule_ProvidesPushNotificationsControllerFactory {
  /**
   * The private constructor leaves only the static method.
   */
  private MessagesModule_ProvidesPushNotificationsControllerFactory() {
  }

  /**
   * The caller must build all eight arguments; none is checked here, so a null input reaches the
   * module unchanged.
   */
  public static MessagesController proxyProvidesPushNotificationsController(
      MessagesModule instance,
      Context context,
      CredentialsController credentialsController,
      MessagesClient messagesClient,
      ChannelRepository channelRepository,
      PushMessageRepository pushMessageRepository,
      DeviceTokenClient deviceTokenClient,
      DeviceRepository deviceRepository,
      FindPushMessagesQueryHandler findPushMessagesQueryHandler) {
    // checkNotNull throws NullPointerException carrying the message when the module returns null,
    // so callers can use the result without a null test.
    return Preconditions.checkNotNull(instance.providesPushNotificationsController(context, credentialsController, messagesClient, channelRepository, pushMessageRepository, deviceTokenClient, deviceRepository, findPushMessagesQueryHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
