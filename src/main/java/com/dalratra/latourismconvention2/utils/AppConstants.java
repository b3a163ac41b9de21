/*
 * Shared fixed values: a numeric domain id, a dispatch time of 500 ms, and date patterns for
 * parsing feed timestamps and displaying dates.
 */
package com.dalratra.latourismconvention2.utils;

public final class AppConstants {
    public static final int DOMAIN_ID = 2185;
    public static final long DISPATCH_TIME = 500; //ms

    // Date Formats

    public static final String FEED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Full weekday name, short month, day of month and four-digit year.
     */
    public static final String DAY_IN_WEEK_MONTH_DAY_IN_MONTH_YEAR_DATE_FORMAT = "EEEE, MMM d, yyyy";
    public static final String DAY_IN_WEEK_MONTH_DAY_IN_MONTH_DATE_FORMAT = "EEEE, MMM d";
    public static final String MONTH_DAY_YEAR_DATE_FORMAT = "MMMM d, yyyy";
}
