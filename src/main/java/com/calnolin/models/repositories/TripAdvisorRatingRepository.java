/*
 * Repository contract for TripAdvisorRating models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.TripAdvisorRating;

public interface TripAdvisorRatingRepository extends Repository<TripAdvisorRating> {
}
