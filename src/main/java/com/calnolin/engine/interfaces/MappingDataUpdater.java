package com.calnolin.engine.interfaces;

import com.calnolin.models.Mapping;

import java.util.List;

/**
 * Keeps the stored field mappings of one type ("Events", "Listings") in step with a download.
 */
public interface MappingDataUpdater {

    /**
     * Replaces the stored mappings of the given type with the downloaded ones; a null list (failed
     * download) keeps what is stored.
     */
    void update(List<Mapping> data, String type);
}
