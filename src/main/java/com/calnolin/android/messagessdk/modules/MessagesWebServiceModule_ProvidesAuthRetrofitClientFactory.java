/*
 * Calls providesAuthRetrofitClient on the given module, which needs no other input, and returns
 * its Retrofit client without an interceptor.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesAuthRetrofitClient.
 */
public final class MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory {
  private MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory() {
  }

  public static MessagesRetrofitClient proxyProvidesAuthRetrofitClient(
      MessagesWebServiceModule instance) {
    // A null result throws NullPointerException with the Dagger message.
    return Preconditions.checkNotNull(instance.providesAuthRetrofitClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
