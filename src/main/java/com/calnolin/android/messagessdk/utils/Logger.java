/*
 * Thin static wrapper over android.util.Log; only the info level is exposed.
 */
package com.calnolin.android.messagessdk.utils;

import android.util.Log;

/**
 * The messages SDK's log.
 */
public final class Logger {

    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
