/*
 * Forwards to providesMessagesClient, which wraps the given Retrofit client in a new
 * RetrofitMessagesClient.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesMessagesClient.
 */
public final class MessagesWebServiceModule_ProvidesMessagesClientFactory {
  private MessagesWebServiceModule_ProvidesMessagesClientFactory() {
  }

  public static MessagesClient proxyProvidesMessagesClient(
      MessagesWebServiceModule instance,
      MessagesRetrofitClient client) {
    // A null result is turned into a NullPointerException carrying the Dagger message rather than
    // returned.
    return Preconditions.checkNotNull(instance.providesMessagesClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
