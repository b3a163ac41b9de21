package com.dalratra.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    /**
     * Parses the date String into a {@link Date} object.
     *
     * @param date   - the String to convert into a {@link Date}
     * @param format - the expected format of the date String
     * @return the resulting {@link Date}
     */
    @Nullable
    public static Date parse(@Nullable String date, @Nullable SimpleDateFormat format) {
        // A null date or format yields null rather than throwing.
        if (date == null || format == null)
            return null;

        Date result = null;

        try {
            // DateFormat.parse(String) may stop before the end of the string, so trailing text
            // after a valid date is ignored.
            result = format.parse(date);
        } catch (ParseException e) {
            // A parse failure is only logged and returns null, the same as null input.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats the date {@link Date} into a {@link String} object.
     *
     * @param date   - the {@link Date} to format
     * @param format - the expected format of the date String
     * @return the resulting formatted {@link String}
     */
    @NonNull
    public static String format(@Nullable Date date, @Nullable SimpleDateFormat format) {
        // A null date or format yields an empty string, never null.
        if (date == null || format == null)
            return "";

        return format.format(date);
    }

    /**
     * Formats a date String with specified date format.
     *
     * @param dateStr             - the String to format
     * @param fromDateFormat      - the expected format of the date String
     * @param changeToDateFormat  - the target date format
     * @return the resulting formatted {@link String}
     */
    @NonNull
    public static String parseThenFormat(@Nullable String dateStr, @Nullable SimpleDateFormat fromDateFormat,
                                         @Nullable SimpleDateFormat changeToDateFormat) {
        // Any null argument yields an empty string.
        if (dateStr == null || fromDateFormat == null || changeToDateFormat == null)
            return "";

        String result = "";

        try {
            Date date = fromDateFormat.parse(dateStr);
            result = changeToDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
