/*
 * Reports the screen now on display to Firebase Analytics by passing the activity and the optional
 * name and class straight to setCurrentScreen on the instance given to the injected constructor.
 */
package com.calnolin.android.analytics.trackers.screens;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.android.analytics.interfaces.ScreenTracker;

import javax.inject.Inject;

public class FirebaseScreenTracker implements ScreenTracker {

    @NonNull
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FirebaseScreenTracker(@NonNull FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void trackScreen(@NonNull Activity activity, @Nullable String screenName, @Nullable String screenClass) {
        // Null screenName or screenClass values are passed on unchanged, with no defaults filled
        // in here.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
    }

}
