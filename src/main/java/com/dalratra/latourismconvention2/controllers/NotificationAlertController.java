/*
 * Builds notifications and, on Android O and later, registers notification channels for them.
 * setSmallIcon and setColor store values that each createNotification call copies into its
 * builder, so they should be set first. The channelName argument is used as the channel id. It
 * must match an id passed to createChannel for the notification to show on O and later.
 */
package com.dalratra.latourismconvention2.controllers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import javax.inject.Inject;

public class NotificationAlertController {

    Context context;

    /**
     * Resource id of the small icon; it stays 0 until setSmallIcon is called.
     */
    @DrawableRes
    private int smallIcon;
    /**
     * ARGB accent color; it stays 0 until setColor is called.
     */
    private int color;

    @Inject
    public NotificationAlertController(Context context) {
        this.context = context;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel(@NonNull String id, @NonNull String name,
                              @NonNull String description, int importance) {
        // Create the NotificationChannel
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        // Register the channel with the system
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, and then the channel is not registered and no error is
        // raised.
        if (nm != null) nm.createNotificationChannel(channel);
    }

    @NonNull
    public Notification createNotification(@NonNull String title, @NonNull String body,
                                           @NonNull String channelName, @Nullable PendingIntent pendingIntent) {
        // Auto-cancel dismisses the notification when it is tapped. The big-text style shows the
        // full body when expanded. PRIORITY_HIGH applies on versions before O, where channels do
        // not set importance.
        return new NotificationCompat.Builder(context, channelName)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(this.smallIcon)
                .setColor(this.color)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body)
                        .setBigContentTitle(title))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * Same as the overload above, then adds each action in the order given; with no actions the
     * result matches that overload.
     */
    @NonNull
    public Notification createNotification(@NonNull String title, @NonNull String body, @NonNull String channelName,
                                           @Nullable PendingIntent pendingIntent, @NonNull NotificationCompat.Action... actions) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelName)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(this.smallIcon)
                .setColor(this.color)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body)
                        .setBigContentTitle(title))
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        for (NotificationCompat.Action action : actions) {
            notificationBuilder.addAction(action);
        }

        return notificationBuilder.build();
    }

}
