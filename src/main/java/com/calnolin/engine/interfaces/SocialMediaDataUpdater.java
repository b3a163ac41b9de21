package com.calnolin.engine.interfaces;

import com.calnolin.models.SocialMedia;

import java.util.List;

/**
 * Keeps the stored social media links in step with a download.
 */
public interface SocialMediaDataUpdater {

    /**
     * Replaces the stored social media links with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<SocialMedia> data);
}
