package com.dalratra.utils.arch;

/**
 * Represent a trackable view
 */
public interface TrackerView {
    /**
     * Takes no arguments; implementations choose what they record.
     */
    void trackScreen();
}
