/*
 * Forwards to providesDevicesTokenClient; in the component the Retrofit client passed here carries
 * a RetrofitInterceptor, so device token calls go through it.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesWebServiceModule.providesDevicesTokenClient.
 */
public final class MessagesWebServiceModule_ProvidesDevicesTokenClientFactory {
  private MessagesWebServiceModule_ProvidesDevicesTokenClientFactory() {
  }

  public static DeviceTokenClient proxyProvidesDevicesTokenClient(
      MessagesWebServiceModule instance,
      MessagesRetrofitClient client) {
    // checkNotNull throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDevicesTokenClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
