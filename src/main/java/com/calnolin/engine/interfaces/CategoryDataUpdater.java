package com.calnolin.engine.interfaces;

import com.calnolin.models.Category;

import java.util.List;

/**
 * Keeps the stored categories in step with a download.
 */
public interface CategoryDataUpdater {

    /**
     * Replaces the stored categories with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Category> data);
}
