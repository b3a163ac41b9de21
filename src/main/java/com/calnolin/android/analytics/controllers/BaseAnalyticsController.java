/*
 * Puts the app's analytics behind two trackers. Screen calls go straight to the ScreenTracker.
 * Each item call builds a Bundle keyed with the standard FirebaseAnalytics.Param names and passes
 * it, with a FirebaseAnalytics.Event name, through this class's own trackEvent to the
 * EventTracker. Because the item calls use this class's trackEvent, a subclass that overrides it
 * sees every event. No state is held beyond the two trackers set in the constructor.
 */
package com.calnolin.android.analytics.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends screens to the screen tracker and turns each track* call into one event, with its values
 * as the standard Firebase parameters, for the event tracker.
 */
public class BaseAnalyticsController implements AnalyticsController {

    @NonNull
    private ScreenTracker mScreenTracker;

    @NonNull
    private EventTracker mEventTracker;

    public BaseAnalyticsController(@NonNull ScreenTracker screenTracker, @NonNull EventTracker eventTracker) {
        mScreenTracker = screenTracker;
        mEventTracker = eventTracker;
    }

    @Override
    public void trackScreen(@Nullable Activity activity, @Nullable String screenName, @Nullable String screenClass) {
        mScreenTracker.trackScreen(activity, screenName, screenClass);
    }

    @Override
    public void trackEvent(@Nullable String eventName, @Nullable Bundle bundle) {
        mEventTracker.trackEvent(eventName, bundle);
    }

    @Override
    public void trackEventViewItem(long itemId, @Nullable String itemName, @Nullable String itemCategory) {
        // Converts the numeric id to its decimal string, so 42 is sent as "42", and reuses the
        // String overload so both forms send the same VIEW_ITEM bundle.
        trackEventViewItem(String.valueOf(itemId), itemName, itemCategory);
    }

    /**
     * Callers pass the item's id, its name or title, and the category it belongs to.
     */
    @Override
    public void trackEventViewItem(@Nullable String itemId, @Nullable String itemName, @Nullable String itemCategory) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        // All three keys are written even when a value is null, because Bundle.putString keeps a
        // null value under its key.
        trackEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    @Override
    public void trackEventViewList(@Nullable String listType) {
        Bundle bundle = new Bundle();
        // The list type travels under ITEM_CATEGORY, the only parameter of this VIEW_ITEM_LIST
        // event.
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, listType);
        trackEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    @Override
    public void trackEventSelectById(long id, @Nullable String itemName) {
        Bundle bundle = new Bundle();
        // The id goes out as its decimal string under ITEM_ID, as in trackEventViewItem.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        trackEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}
