/*
 * Wires analytics for Dagger. The one Context gives the FirebaseAnalytics instance, that instance
 * feeds both Firebase trackers, and the two trackers, passed as interfaces, build the
 * BaseAnalyticsController. No provider method carries a scope, so every injection calls them again
 * and gets new tracker and controller objects.
 */
package com.calnolin.android.analytics.modules;

import android.content.Context;

import com.calnolin.android.analytics.controllers.BaseAnalyticsController;
import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.calnolin.android.analytics.trackers.screens.FirebaseScreenTracker;
import com.calnolin.android.analytics.trackers.trackers.FirebaseEventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

/**
 * Analytics on Firebase: the trackers and the controller the app talks to.
 */
@Module
public class FirebaseAnalyticsModule {

    /**
     * The context is kept for the module's whole life and passed to getInstance on every request.
     */
    private Context mContext;

    public FirebaseAnalyticsModule(Context applicationContext) {
        mContext = applicationContext;
    }

    @Provides
    public FirebaseAnalytics providesFirebaseAnalytics() {
        // This runs on each request, and FirebaseAnalytics.getInstance returns the app's shared
        // instance.
        return FirebaseAnalytics.getInstance(mContext);
    }

    @Provides
    public ScreenTracker providesScreenTracker(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseScreenTracker(firebaseAnalytics);
    }

    @Provides
    public EventTracker providesEventTracker(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseEventTracker(firebaseAnalytics);
    }

    @Provides
    public AnalyticsController providesAnalyticsController(ScreenTracker screenTracker, EventTracker eventTracker) {
        return new BaseAnalyticsController(screenTracker, eventTracker);
    }
}
