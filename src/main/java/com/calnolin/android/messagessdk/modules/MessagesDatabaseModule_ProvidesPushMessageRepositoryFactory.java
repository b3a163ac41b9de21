/*
 * Forwards to providesPushMessageRepository with the module and helper given; the proxy adds
 * nothing but the null check below.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesDatabaseModule.providesPushMessageRepository.
 */
public final class MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory {
  private MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory() {
  }

  public static PushMessageRepository proxyProvidesPushMessageRepository(
      MessagesDatabaseModule instance,
      OrmliteMessagesHelper helper) {
    // A non-@Nullable provider may not return null, so a null here throws NullPointerException
    // with that message.
    return Preconditions.checkNotNull(instance.providesPushMessageRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
