/*
 * Forwards to providesCredentialsController; the component feeds it a credentials client built on
 * the Retrofit client without an interceptor, and a repository over a fresh helper.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesModule.providesCredentialsController.
 */
public final class MessagesModule_ProvidesCredentialsControllerFactory {
  private MessagesModule_ProvidesCredentialsControllerFactory() {
  }

  public static CredentialsController proxyProvidesCredentialsController(
      MessagesModule instance,
      CredentialsClient credentialsClient,
      CredentialsRepository credentialsRepository) {
    // Null from the module throws NullPointerException with the Dagger message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.providesCredentialsController(credentialsClient, credentialsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
