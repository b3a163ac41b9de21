/*
 * Runs on IntentService's worker thread, one intent at a time. For the application id in the
 * intent, it deletes each matching device's push token on the messages server, drops those devices
 * from the local repository, and then deletes the credentials stored for that id. Its three
 * collaborators come from the SDK's own Dagger component, which onCreate builds before any intent
 * is handled.
 */
package com.calnolin.android.messagessdk.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.components.DaggerMessagesComponent;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.utils.modules.AndroidModule;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Answers <package>.action.UNREGISTER_DEVICE (BaseController.removeCredentials): unregisters the
 * app's device from the messages server, then forgets the device and the app's credentials.
 */
public class UnregisterDeviceIntentService extends IntentService {

    public static final String TAG = "UnregisterDeviceIntentService";
    public static final String EXTRA_APPLICATION_ID = "ApplicationIdExtra";

    @Inject
    DeviceTokenClient mDeviceTokenClient;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    CredentialsRepository mCredentialsRepository;

    public UnregisterDeviceIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerMessagesComponent.builder()
                .messagesDatabaseModule(new MessagesDatabaseModule())
                .messagesWebServiceModule(new MessagesWebServiceModule(false))
                .androidModule(new AndroidModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A missing extra reads as 0, so only devices and credentials stored under id 0 are
        // touched.
        int appId = intent.getIntExtra(EXTRA_APPLICATION_ID, 0);

        // All devices are loaded and then filtered here by application id; an id that matches none
        // leaves every device in place.
        for (Device device : mDeviceRepository.fetchAll()) {
            if (device.getApplicationId() == appId) {
                // The token is unregistered while the app's credentials still authorise the call.
                if (device.getToken() != null) {
                    try {
                        mDeviceTokenClient.deleteDeviceToken(device.getToken());
                    } catch (IOException e) {
                        // A network failure is only printed, and a refused deletion (false) is
                        // ignored as well; in both cases the device row is still removed below.
                        e.printStackTrace();
                    }
                }
                mDeviceRepository.removeElement(device);
            }
        }

        // Credentials whose ClientId column equals the application id are deleted last; if none
        // match, nothing is deleted.
        mCredentialsRepository.removeElements(
                mCredentialsRepository.queryBuilder().where().eq("ClientId", appId).query());
    }
}
