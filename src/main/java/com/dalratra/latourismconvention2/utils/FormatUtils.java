package com.dalratra.latourismconvention2.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats the inbox shows.
 */
public final class FormatUtils {

    /**
     * Date and time of a message in the inbox, e.g. "Mar 4, 2018 9:30 AM".
     */
    public static final String NOTIFICATION_DATE_STAMP = "MMM d, yyyy h:mm a";

    private FormatUtils() {
    }

    /**
     * The date in the pattern, or an empty string for no date.
     */
    public static String dateTo(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
