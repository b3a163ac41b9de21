package com.calnolin.engine.interfaces;

import com.calnolin.models.Banner;

import java.util.List;

/**
 * Keeps the stored banners in step with a download.
 */
public interface BannerDataUpdater {

    /**
     * Replaces the stored banners with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Banner> data);
}
