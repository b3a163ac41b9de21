package com.calnolin.engine.interfaces;

import com.calnolin.models.CMSPage;

import java.util.List;

/**
 * Keeps the stored pages in step with a download.
 */
public interface CmsPageDataUpdater {

    /**
     * Replaces the stored pages with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<CMSPage> data);
}
