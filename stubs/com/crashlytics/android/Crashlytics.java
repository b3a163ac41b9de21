// Stand-in written for this project from its callers, not the Crashlytics SDK: no crash
// reporting service is reachable, so logged exceptions go to the Android log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Logged exception", throwable);
    }
}
