package com.dalratra.latourismconvention2.utils;

/**
 * A generic interface, to implement by views that need to track their screen names.
 */
public interface TrackerView {
    /**
     * Track the current screen, so the implementer may decide when the screen gets tracked.
     */
    void trackScreen();
}
