package com.dalratra.latourismconvention2;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The Firebase boundary seen from the tests: what the app's trackers hand to FirebaseAnalytics,
 * one line a call ("screen name" or "event name id name category").
 */
@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {

    public static final List<String> CALLS = new ArrayList<>();

    @Implementation
    protected void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        CALLS.add("screen " + screenName);
    }

    @Implementation
    protected void logEvent(String name, Bundle params) {
        CALLS.add("event " + name + " " + params.getString(FirebaseAnalytics.Param.ITEM_ID)
                + " " + params.getString(FirebaseAnalytics.Param.ITEM_NAME)
                + " " + params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY));
    }
}
