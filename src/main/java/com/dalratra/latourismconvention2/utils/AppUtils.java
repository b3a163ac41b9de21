/*
 * Holds two static helpers. One builds a store page link for the running app. The other turns feed
 * date and time strings into a Joda DateTime, returning null when the date is missing or parsing
 * fails.
 */
package com.dalratra.latourismconvention2.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import java.util.Locale;

public class AppUtils {
    private static final String APPLINK = "https://play.google.com/store/apps/details?";
    private static final DateTimeFormatter DATE_TIME_FORMATTER = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ss").toFormatter();
    /**
     * 12-hour clock with an am/pm marker, for a date combined with a separate time string. The
     * feed writes the marker in English whatever the device language.
     */
    private static final DateTimeFormatter CUSTOM_DATE_TIME_FORMATTER = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'hh:mm a").toFormatter().withLocale(Locale.US);

    /**
     * Appends "id=" and the app's package name to the store prefix.
     */
    public static final String getAppLink(@NonNull Activity activity) {
        return APPLINK+"id="+activity.getPackageName();
    }

    /**
     * With only a date, the 24-hour feed timestamp is parsed as is. With a time as well, the date
     * part before T is combined with a 12-hour time. Parse failures print a stack trace and return
     * null.
     */
    public static DateTime convertDate(String jodaDate, String jodaTime) {
        if (jodaDate == null) {
            return null;
        } else if (jodaTime == null) {
            try {
                return DATE_TIME_FORMATTER.parseDateTime(jodaDate);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            // Normalises the time for the "hh:mm a" pattern. "7:30PM" and "7:30 PM" both become
            // "7:30 pm", because the inserted space is collapsed by the replaceAll.
            jodaTime = jodaTime.toLowerCase().replace("pm", " pm").replace("am", " am").replaceAll(" +", " ");
            // Only the calendar date of jodaDate is kept. Any time it carries is replaced by
            // jodaTime.
            String dateTime = jodaDate.split("T")[0] + "T" + jodaTime;

            try {
                return CUSTOM_DATE_TIME_FORMATTER.parseDateTime(dateTime);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
