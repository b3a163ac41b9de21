/*
 * Stores downloaded TripAdvisor ratings through the inherited update: every
 * TripAdvisorRatingRepository row is deleted and the new list added, but a null list leaves the
 * stored ratings untouched.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

/**
 * {@link TripAdvisorRatingDataUpdater} over the TripAdvisorRatingRepository.
 */
public class RepositoryTripAdvisorRatingDataUpdater extends RepositoryDataUpdater<TripAdvisorRating> implements TripAdvisorRatingDataUpdater {

    public RepositoryTripAdvisorRatingDataUpdater(TripAdvisorRatingRepository repository) {
        super(repository);
    }
}
