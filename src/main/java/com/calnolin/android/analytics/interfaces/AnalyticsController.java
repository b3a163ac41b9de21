/*
 * Declares the analytics calls the app's code makes, so callers depend on this interface while
 * FirebaseAnalyticsModule supplies BaseAnalyticsController behind it.
 */
package com.calnolin.android.analytics.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * The analytics calls the app makes: screens, plain events and the standard item events.
 */
public interface AnalyticsController {

    void trackScreen(@Nullable Activity activity, @Nullable String screenName, @Nullable String screenClass);

    void trackEvent(@Nullable String eventName, @Nullable Bundle bundle);

    /**
     * This is the numeric-id form, which the base controller sends as the decimal string through
     * the String overload.
     */
    void trackEventViewItem(long itemId, @Nullable String itemName, @Nullable String itemCategory);

    void trackEventViewItem(@Nullable String itemId, @Nullable String itemName, @Nullable String itemCategory);

    void trackEventViewList(@Nullable String listType);

    void trackEventSelectById(long id, @Nullable String itemName);

}
