package com.calnolin.engine.interfaces;

import com.calnolin.models.Listing;

import java.util.List;

/**
 * Keeps the stored listings in step with a download.
 */
public interface ListingDataUpdater {

    /**
     * Replaces the stored listings with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Listing> data);
}
