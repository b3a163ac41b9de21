/*
 * Turns incoming push payloads into system notifications and announces each one inside the app.
 * onMessageReceived handles Message objects, and onMiscReceived handles an action with a Bundle
 * that holds an alert string. Both create the default channel on API 26 and higher, build a
 * notification through the injected alert controller with a tap target from linkTo, post it, and
 * then send BROADCAST_ACTION_PUSH_RECEIVED locally. onCreate injects the fields and sets the color
 * and small icon on the alert controller before either callback uses it.
 */
package com.dalratra.latourismconvention2.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.services.PushMessageListenerService;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.BuildConfig;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.SplashActivity;
import com.dalratra.latourismconvention2.controllers.NotificationAlertController;
import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.log.PushNotificationLogger;

import java.util.Set;

import javax.inject.Inject;

public class PushNotificationService extends PushMessageListenerService {
    public static final String TAG = PushNotificationService.class.getSimpleName();

    /**
     * A misc payload is posted only when this key's string value is non-null; that value becomes
     * the notification body.
     */
    protected static final String KEY_ALERT = "alert";

    public static final String BROADCAST_ACTION_PUSH_RECEIVED = "BROADCAST_ACTION_PUSH_RECEIVED";

    /**
     * Channel ids. Every notification here posts to the default channel; the debug channel is
     * created in onCreate, but nothing in this class posts to it.
     */
    private static final String DEFAULT_CHANNEL_ID = "global_notifications";
    private static final String DEBUG_CHANNEL_ID = "debug";

    @Inject
    NotificationAlertController mNotificationAlertController;

    @Inject
    NotificationManagerCompat mNotificationManagerCompat;

    @Inject
    LocalBroadcastManager mBroadcastManager;

    @Inject
    ThemeSupplier mThemeSupplier;

    @Override
    public void onCreate() {
        super.onCreate();

        InjectorUtil.getInjector(this).inject(this);

        // This must follow injection, because the controller field is null until the injector
        // runs. getNotificationColor gives 0 if the theme supplier is missing.
        mNotificationAlertController.setColor(getNotificationColor());
        mNotificationAlertController.setSmallIcon(R.drawable.statusbar_icon);

        // Notification channels exist only on API 26 and higher. This debug channel is created on
        // every onCreate, in debug builds only.
        if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelTitle = "debug";
            String channelDescription = "Only on debug builds";
            mNotificationAlertController.createChannel(
                    DEBUG_CHANNEL_ID,
                    channelTitle,
                    channelDescription,
                    NotificationManager.IMPORTANCE_HIGH);
        }
    }

    @Override
    protected void onMessageReceived(Message message) {
        PushNotificationLogger.logMessageFromCache(message);

        // The channel is set up before each post because, on API 26 and higher, a notification has
        // to target an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelTitle =
                    getString(R.string.push_notification_default_channel_name);

            String channelDescription =
                    getString(R.string.push_notification_default_channel_description);

            mNotificationAlertController.createChannel(
                    DEFAULT_CHANNEL_ID,
                    channelTitle,
                    channelDescription,
                    NotificationManager.IMPORTANCE_HIGH);
        }

        // The alert becomes the title. The body converts the message's HTML to text and trims
        // surrounding whitespace, so "<b>Hi</b> " becomes "Hi".
        Notification defaultNotification =
                mNotificationAlertController.createNotification(
                        message.getAlert(),
                        StringUtils.fromHtml(message.getMessage()).toString().trim(),
                        DEFAULT_CHANNEL_ID,
                        linkTo(message));

        // The message id is the notification id, so a later push with the same id replaces the
        // earlier one instead of adding a second entry.
        mNotificationManagerCompat.notify(message.getId(), defaultNotification);

        notifyPushNotificationReceived();
    }

    @Override
    protected void onMiscReceived(String action, Bundle miscPayload) {
        // The key summary is built first but is logged only when the alert value is null. For
        // example, keys a and b give "keys: 2, [a, b, ]", in the Bundle's key order.
        Set<String> keySet = miscPayload.keySet();

        StringBuilder keysLog = new StringBuilder("keys: ").append(keySet.size()).append(", [");
        for (String key : keySet) {
            keysLog.append(key).append(", ");
        }
        keysLog.append(']');

        // A payload without the alert key posts nothing and is not logged.
        if (miscPayload.containsKey(KEY_ALERT)) {
            String payload = miscPayload.getString(KEY_ALERT);

            if (payload != null) {
                PushNotificationLogger.logMessageFromRawPayload(payload);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelTitle =
                            getString(R.string.push_notification_default_channel_name);

                    String channelDescription =
                            getString(R.string.push_notification_default_channel_description);

                    mNotificationAlertController.createChannel(
                            DEFAULT_CHANNEL_ID,
                            channelTitle,
                            channelDescription,
                            NotificationManager.IMPORTANCE_HIGH);
                }

                // There is no Message here, so the app name serves as the title and the raw
                // payload is the body, with no HTML conversion.
                String title = getString(R.string.app_name);

                Notification notification =
                        mNotificationAlertController.createNotification(
                                title,
                                payload,
                                DEFAULT_CHANNEL_ID,
                                linkTo(null));

                // The low 32 bits of the current time serve as the notification id, so payloads
                // posted at different milliseconds get separate notifications rather than
                // replacing each other.
                mNotificationManagerCompat.notify((int) System.currentTimeMillis(), notification);

                notifyPushNotificationReceived();
            } else {
                PushNotificationLogger.logMessageWithOutAlert(keysLog.toString());
            }
        }
    }
    @NonNull
    private PendingIntent linkTo(@Nullable Message message) {
        // Without a message, a tap opens the splash screen. Request code 0 with
        // FLAG_UPDATE_CURRENT means every such post reuses one pending intent.
        if (message == null) {
            Intent intent = new Intent(this, SplashActivity.class);
            return PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Wraps the message so the detail screen receives it as an entity extra.
        InboxEntity entity = new InboxEntity(message);
        // PendingIntent matching ignores extras, so the message id as request code keeps one
        // pending detail intent per message.
        return PendingIntent.getActivity(
                this,
                message.getId(),
                InboxDetailActivity.Builder
                        .newInstance(this)
                        .addEntity(entity)
                        .build(),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //Supplies ------------------------------------------------------------
    private int getNotificationColor() {
        // Falls back to color 0 when no theme supplier was injected.
        return (mThemeSupplier != null) ?
                mThemeSupplier.getPrimaryColor() :
                0;
    }

    // Broadcasts -----------------------------------------------------------
    private void notifyPushNotificationReceived() {
        // Carries no extras and is sent only after the notification has been posted.
        Intent intent = new Intent(BROADCAST_ACTION_PUSH_RECEIVED);
        mBroadcastManager.sendBroadcast(intent);
    }
}
