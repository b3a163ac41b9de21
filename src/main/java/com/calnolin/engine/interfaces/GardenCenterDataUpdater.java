package com.calnolin.engine.interfaces;

import com.calnolin.models.GardenCenter;

import java.util.List;

/**
 * Keeps the stored garden centers in step with a download.
 */
public interface GardenCenterDataUpdater {

    /**
     * Replaces the stored garden centers with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<GardenCenter> data);
}
