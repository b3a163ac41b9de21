package com.dalratra.latourismconvention2.utils.log;

import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calnolin.android.messagessdk.models.Message;
import com.dalratra.latourismconvention2.BuildConfig;

import java.util.Locale;

/**
 * Utility for logging events concerning push notifications that would help with debugging and
 * monitoring.
 */
public class PushNotificationLogger {

    public static final String TAG = "PushNotificationLogger";

    /**
     * The %d needs an integral id. With Locale.US the digits are formatted the same whatever the
     * device locale.
     */
    private static final String LOG_MESSAGE_FROM_CACHE       = "[I] Notification pulled and " +
            "cached, id: %d, alert: %s";
    private static final String LOG_MESSAGE_FROM_RAW_PAYLOAD = "[W] Notification from raw " +
            "payload, alert: %s";
    private static final String LOG_MESSAGE_WITHOUT_ALERT    = "[E] Notification does not have " +
            "the 'alert' key, keys available: %s";

    /**
     * Logs a message to Crashlytics for when the Push Notification SDK has successfully pulled
     * a Message from the SDK's server/API cache
     *
     * @param message The message from cache
     */
    public static void logMessageFromCache(@NonNull Message message) {
        String log = String.format(Locale.US,
                LOG_MESSAGE_FROM_CACHE,
                message.getId(),
                message.getAlert());
        Log.d(TAG, "logMessageFromCache: [" + log + "]");
        // log a message to Crashlytics, only on release builds
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            Crashlytics.logException(new Exception(log));
        }
    }

    /**
     * Logs a message to Crashlytics for when the Push Notification SDK was unable to fetch the
     * a notification from the SDK's cache and is using the raw payload instead
     *
     * @param jsonPayload The raw payload
     */
    public static void logMessageFromRawPayload(@NonNull String jsonPayload) {
        // The whole payload goes into the report text, so a large payload makes a long entry.
        String log = String.format(Locale.US, LOG_MESSAGE_FROM_RAW_PAYLOAD, jsonPayload);
        Log.d(TAG, "logMessageFromRawPayload: [" + log + "]");
        // log a message to Crashlytics, to better tag the logging (also for quick overview of how
        // many times a notification isn't found in the API and is using the raw paylod)
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            Crashlytics.logException(new Exception(log));
        }
    }

    /**
     * Logs a message to Crashlytics for when the api failed to return a valid notification
     * from cache, it is not being able to get a proper text from the payload
     *
     * @param message JSON formatted Map converted to String object
     */
    public static void logMessageWithOutAlert(@NonNull String message) {
        // The message is expected to be a map already rendered as a string. It is inserted as is
        // into the format.
        String log = String.format(Locale.US, LOG_MESSAGE_WITHOUT_ALERT, message);
        Log.d(TAG, "logMessageWithOutAlert: [" + log + "]");
        // log a message to Crashlytics for when the api failed to return a valid notification
        // from cache, it is not being able to get a proper text from the payload
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            Crashlytics.logException(new Exception(log));
        }
    }

}
