package com.calnolin.android.messagessdk.services;

import android.os.Bundle;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives the app's pushes. A push whose data is a message (it has the message's Id) is stored
 * and handed to {@link #onMessageReceived(Message)}; any other push goes to
 * {@link #onMiscReceived(String, Bundle)}. A new push token registers the device.
 * Subclasses inject mMessagesController in their onCreate, so it is not used before a push or a
 * token arrives.
 */
public abstract class PushMessageListenerService extends FirebaseMessagingService {

    @Inject
    protected MessagesController mMessagesController;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        mMessagesController.updateDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        if (data.containsKey(Message.ID)) {
            Message message = MessagesRetrofitClient.GSON.fromJson(toJson(data), Message.class);
            mMessagesController.storeNotification(message);
            onMessageReceived(message);
        } else {
            Bundle payload = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                payload.putString(entry.getKey(), entry.getValue());
            }
            onMiscReceived(remoteMessage.toIntent().getAction(), payload);
        }
    }

    /**
     * The data's values are all strings; the additional properties come as a JSON list.
     */
    private static JsonObject toJson(Map<String, String> data) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (Message.ADDITIONAL_PROPERTIES.equals(entry.getKey())) {
                json.add(entry.getKey(), JsonParser.parseString(entry.getValue()));
            } else {
                json.addProperty(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    protected abstract void onMessageReceived(Message message);

    protected abstract void onMiscReceived(String action, Bundle payload);
}
