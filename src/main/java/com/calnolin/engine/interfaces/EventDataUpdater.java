package com.calnolin.engine.interfaces;

import com.calnolin.models.Event;

import java.util.List;

/**
 * Keeps the stored events in step with a download.
 */
public interface EventDataUpdater {

    /**
     * Replaces the stored events with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Event> data);
}
