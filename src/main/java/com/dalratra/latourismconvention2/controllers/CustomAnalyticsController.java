/*
 * Thin forwarding layer over an injected AnalyticsController: each track method passes its
 * arguments straight to the same-named call on that delegate. The shorter overloads fill in a null
 * screen class or a null event bundle before forwarding.
 */
package com.dalratra.latourismconvention2.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.android.analytics.interfaces.AnalyticsController;

import javax.inject.Inject;

public class CustomAnalyticsController {

    /**
     * Set once by the injected constructor, and every method in this class depends on it being
     * non-null.
     */
    private AnalyticsController mAnalyticsController;

    @Inject
    public CustomAnalyticsController(AnalyticsController analyticsController) {
        this.mAnalyticsController = analyticsController;
    }

    /**
     * Same as the three-argument form, with screenClass passed as null.
     */
    public void trackScreen(@Nullable Activity activity, @Nullable String screenName) {
        trackScreen(activity, screenName, null);
    }

    public void trackScreen(@Nullable Activity activity, @Nullable String screenName, @Nullable String screenClass) {
        mAnalyticsController.trackScreen(activity, screenName, screenClass);
    }

    /**
     * Forwards the event with a null bundle.
     */
    public void trackEvent(@Nullable String eventName) {
        trackEvent(eventName, null);
    }

    public void trackEvent(@Nullable String eventName, @Nullable Bundle bundle) {
        mAnalyticsController.trackEvent(eventName, bundle);
    }

    /**
     * The numeric and string item-id overloads each go to the matching delegate overload, and
     * nothing is converted here.
     */
    public void trackEventViewItem(long itemId, @Nullable String itemType, @Nullable String itemTitle) {
        mAnalyticsController.trackEventViewItem(itemId, itemType, itemTitle);
    }

    public void trackEventViewItem(@Nullable String itemId, @Nullable String itemType, @Nullable String itemTitle) {
        mAnalyticsController.trackEventViewItem(itemId, itemType, itemTitle);
    }

    public void trackEventViewList(@Nullable String listType) {
        mAnalyticsController.trackEventViewList(listType);
    }

    public void trackEventSelectById(long id, @Nullable String itemName) {
        mAnalyticsController.trackEventSelectById(id, itemName);
    }
}
