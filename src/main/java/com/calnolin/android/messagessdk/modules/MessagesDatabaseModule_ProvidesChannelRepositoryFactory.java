/*
 * Forwards to providesChannelRepository on the module passed in, so the module's own wiring, not
 * this class, picks the ORMLite repository.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesDatabaseModule.providesChannelRepository.
 */
public final class MessagesDatabaseModule_ProvidesChannelRepositoryFactory {
  private MessagesDatabaseModule_ProvidesChannelRepositoryFactory() {
  }

  public static ChannelRepository proxyProvidesChannelRepository(
      MessagesDatabaseModule instance,
      OrmliteMessagesHelper helper) {
    // A null from the module becomes a NullPointerException with the Dagger message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesChannelRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
