/*
 * Sends named events, each with an optional parameter Bundle, to Firebase Analytics by calling
 * logEvent on the instance given to the constructor.
 */
package com.calnolin.android.analytics.trackers.trackers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.android.analytics.interfaces.EventTracker;

public class FirebaseEventTracker implements EventTracker {

    @NonNull
    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseEventTracker(@NonNull FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void trackEvent(@NonNull String event, @Nullable Bundle bundle) {
        // The name and the bundle are passed on as they are, and no check is made on the event
        // name here.
        mFirebaseAnalytics.logEvent(event, bundle);
    }

}
