/*
 * Forwards to providesChannelsClient, wrapping whichever Retrofit client the caller passes; this
 * proxy does not choose between the two.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesChannelsClient.
 */
public final class MessagesWebServiceModule_ProvidesChannelsClientFactory {
  private MessagesWebServiceModule_ProvidesChannelsClientFactory() {
  }

  public static ChannelsClient proxyProvidesChannelsClient(
      MessagesWebServiceModule instance,
      MessagesRetrofitClient client) {
    // checkNotNull stops a null client with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.providesChannelsClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
