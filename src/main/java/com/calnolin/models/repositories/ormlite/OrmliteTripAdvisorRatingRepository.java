/*
 * Binds the shared ORMLite repository to the TripAdvisorRating model so it can be injected
 * wherever a TripAdvisorRatingRepository is needed.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for TripAdvisorRating. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteTripAdvisorRatingRepository extends OrmliteBaseRepository<TripAdvisorRating> implements TripAdvisorRatingRepository {

    @Inject
    public OrmliteTripAdvisorRatingRepository(OrmLiteSqliteOpenHelper helper) {
        // The DAO lookup runs here, so a failed TripAdvisorRating lookup makes construction throw
        // at injection time.
        super(helper, TripAdvisorRating.class);
    }
}
