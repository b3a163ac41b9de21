/*
 * Forwards to providesCredentialsClient; the component passes the Retrofit client built without an
 * interceptor, so credential requests skip RetrofitInterceptor.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesCredentialsClient.
 */
public final class MessagesWebServiceModule_ProvidesCredentialsClientFactory {
  private MessagesWebServiceModule_ProvidesCredentialsClientFactory() {
  }

  public static CredentialsClient proxyProvidesCredentialsClient(
      MessagesWebServiceModule instance,
      MessagesRetrofitClient client) {
    // A null client from the module throws NullPointerException with the Dagger message.
    return Preconditions.checkNotNull(instance.providesCredentialsClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
