/*
 * Forwards to providesCredentialsRepository on the given module and helper; the component calls it
 * twice per service injection, each time with its own helper.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesDatabaseModule.providesCredentialsRepository.
 */
public final class MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory {
  private MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory() {
  }

  public static CredentialsRepository proxyProvidesCredentialsRepository(
      MessagesDatabaseModule instance,
      OrmliteMessagesHelper helper) {
    // Throws NullPointerException with the Dagger message if the module returns null.
    return Preconditions.checkNotNull(instance.providesCredentialsRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
