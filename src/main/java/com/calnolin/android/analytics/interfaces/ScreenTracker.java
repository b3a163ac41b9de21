package com.calnolin.android.analytics.interfaces;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Records which screen the user is on.
 */
public interface ScreenTracker {

    void trackScreen(@NonNull Activity activity, @Nullable String screenName, @Nullable String screenClass);

}
