package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;

import java.io.IOException;

/**
 * Registers and unregisters a device's push token on the messages server. False when refused.
 */
public interface DeviceTokenClient {

    boolean postDeviceToken(PostDeviceTokenRequest request) throws IOException;

    boolean deleteDeviceToken(String token) throws IOException;
}
