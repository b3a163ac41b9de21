package com.calnolin.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Helpers for strings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true when the string is not null and not empty
     */
    public static boolean isValidString(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Turns HTML into styled text; a null string gives empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
