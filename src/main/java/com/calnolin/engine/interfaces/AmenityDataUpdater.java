package com.calnolin.engine.interfaces;

import com.calnolin.models.Amenity;

import java.util.List;

/**
 * Keeps the stored amenities in step with a download.
 */
public interface AmenityDataUpdater {

    /**
     * Replaces the stored amenities with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Amenity> data);
}
