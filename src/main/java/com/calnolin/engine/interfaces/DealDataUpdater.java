package com.calnolin.engine.interfaces;

import com.calnolin.models.Deal;

import java.util.List;

/**
 * Keeps the stored deals in step with a download.
 */
public interface DealDataUpdater {

    /**
     * Replaces the stored deals with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Deal> data);
}
