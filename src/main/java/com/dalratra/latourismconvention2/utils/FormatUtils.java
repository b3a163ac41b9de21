package com.dalratra.latourismconvention2.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the app's screens.
 */
public final class FormatUtils {

    /**
     * Pattern of the date stamp an inbox message shows, e.g. "May 6, 2019 7:30 AM" in English.
     */
    public static final String NOTIFICATION_DATE_STAMP = "MMM d, yyyy h:mm a";

    private FormatUtils() {
        throw new AssertionError("No Instances");
    }

    /**
     * Formats the date with the pattern in the device's locale and time zone.
     *
     * @param date    - the {@link Date} to format
     * @param pattern - a {@link SimpleDateFormat} pattern
     * @return the formatted date, or an empty string for a null date
     */
    @NonNull
    public static String dateTo(@Nullable Date date, @NonNull String pattern) {
        return com.dalratra.utils.FormatUtils.format(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }
}
