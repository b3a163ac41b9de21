/*
 * Forwards to providesChannelsController, passing the client and both repositories in the order
 * that method declares them.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesModule.providesChannelsController.
 */
public final class MessagesModule_ProvidesChannelsControllerFactory {
  /**
   * No instances: the class only holds the static proxy.
   */
  private MessagesModule_ProvidesChannelsControllerFactory() {
  }

  public static ChannelsController proxyProvidesChannelsController(
      MessagesModule instance,
      ChannelsClient channelsClient,
      ChannelRepository channelRepository,
      DeviceRepository deviceRepository) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so a caller never receives a null controller.
    return Preconditions.checkNotNull(instance.providesChannelsController(channelsClient, channelRepository, deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
