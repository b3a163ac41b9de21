/*
 * Static setters that each write one package-visible field of UnregisterDeviceIntentService, so
 * its component can fill the token client and both repositories. Each setter assigns the given
 * value as is. A setter that is never called leaves its field null, and onHandleIntent uses all
 * three. The private constructor keeps the class from being instantiated.
 */
package com.calnolin.android.messagessdk.services;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;

/**
 * Static setters the hand-kept DaggerMessagesComponent uses to fill the service's fields.
 */
public final class UnregisterDeviceIntentService_MembersInjector {
  private UnregisterDeviceIntentService_MembersInjector() {
  }

  public static void injectMDeviceTokenClient(UnregisterDeviceIntentService instance,
      DeviceTokenClient mDeviceTokenClient) {
    instance.mDeviceTokenClient = mDeviceTokenClient;
  }

  public static void injectMDeviceRepository(UnregisterDeviceIntentService instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMCredentialsRepository(UnregisterDeviceIntentService instance,
      CredentialsRepository mCredentialsRepository) {
    instance.mCredentialsRepository = mCredentialsRepository;
  }
}
