package com.calnolin.android.analytics.utils;

import android.support.annotation.NonNull;

public final class FirebasePreconditions {

    /**
     * Returns true if this character sequence starts with a letter.
     */
    public static boolean isAlphabetic(@NonNull String string) {
        int length = string.length();
        // Only the first character is checked, and an empty string returns false.
        if (length > 0 && Character.isLetter(string.charAt(0))) {
            return true;
        }
        return false;
    }

}
