package com.calnolin.engine.interfaces;

import com.calnolin.models.TripAdvisorRating;

import java.util.List;

/**
 * Keeps the stored TripAdvisor ratings in step with a download.
 */
public interface TripAdvisorRatingDataUpdater {

    /**
     * Replaces the stored TripAdvisor ratings with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<TripAdvisorRating> data);
}
