package com.calnolin.android.analytics.interfaces;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Records a named event with its parameters.
 */
public interface EventTracker {

    void trackEvent(@NonNull String event, @Nullable Bundle bundle);

}
