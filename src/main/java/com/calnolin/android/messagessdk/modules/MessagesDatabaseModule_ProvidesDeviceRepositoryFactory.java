/*
 * Forwards to providesDeviceRepository; in the component this fills the device repository of
 * UnregisterDeviceIntentService, over a helper made for that call alone.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesDatabaseModule.providesDeviceRepository.
 */
public final class MessagesDatabaseModule_ProvidesDeviceRepositoryFactory {
  private MessagesDatabaseModule_ProvidesDeviceRepositoryFactory() {
  }

  public static DeviceRepository proxyProvidesDeviceRepository(
      MessagesDatabaseModule instance,
      OrmliteMessagesHelper helper) {
    // A null repository is stopped here with a NullPointerException rather than injected.
    return Preconditions.checkNotNull(instance.providesDeviceRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
