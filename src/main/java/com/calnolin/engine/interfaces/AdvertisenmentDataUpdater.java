package com.calnolin.engine.interfaces;

import com.calnolin.models.Advertisement;

import java.util.List;

/**
 * Keeps the stored advertisements in step with a download.
 */
public interface AdvertisenmentDataUpdater {

    /**
     * Replaces the stored advertisements with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Advertisement> data);
}
