package com.calnolin.engine.interfaces;

import com.calnolin.models.Photo;

import java.util.List;

/**
 * Keeps the stored photos in step with a download.
 */
public interface PhotoDataUpdater {

    /**
     * Replaces the stored photos with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Photo> data);
}
