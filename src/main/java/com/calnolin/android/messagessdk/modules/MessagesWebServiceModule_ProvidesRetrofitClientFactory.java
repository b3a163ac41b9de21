/*
 * Forwards to providesRetrofitClient; the caller must build the RetrofitInterceptor, and the
 * component makes a new one around its own credentials controller for each injection.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesRetrofitClient.
 */
public final class MessagesWebServiceModule_ProvidesRetrofitClientFactory {
  private MessagesWebServiceModule_ProvidesRetrofitClientFactory() {
  }

  public static MessagesRetrofitClient proxyProvidesRetrofitClient(
      MessagesWebServiceModule instance,
      RetrofitInterceptor interceptor) {
    // Throws NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(instance.providesRetrofitClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
