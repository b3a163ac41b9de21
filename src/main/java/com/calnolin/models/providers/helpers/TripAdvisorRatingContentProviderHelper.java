/*
 * Converts a TripAdvisorRating to and from Android ContentValues. Both directions use the same
 * twelve column keys, so a value written by toContentValues reads back into an equal set of fields
 * through fromContentValues.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.TripAdvisorRating;

public class TripAdvisorRatingContentProviderHelper extends ContentProviderHelper<TripAdvisorRating> {

    static {
        // Runs once, when the class is first loaded, so the TripAdvisorRating class is passed to
        // initFieldSet before either conversion method can run.
        initFieldSet(TripAdvisorRating.class);
    }

    /**
     * Copies every field of the rating into a new ContentValues. The rating must not be null.
     */
    public static ContentValues toContentValues(TripAdvisorRating tripAdvisorRating) {
        ContentValues cv = new ContentValues();

        final int id = tripAdvisorRating.getId();
        final int accountId = tripAdvisorRating.getAccountId();
        final int listingId = tripAdvisorRating.getListingId();
        final String company = tripAdvisorRating.getCompany();
        // The TripAdvisor id is read as a double, not an int, so it is stored under TripAdvisorID
        // as a Double.
        final double tripAdvisorId = tripAdvisorRating.getTripAdvisorId();
        final double rating = tripAdvisorRating.getRating();
        final int reviewCount = tripAdvisorRating.getReviewCount();
        final String ratingImageUrl = tripAdvisorRating.getRatingImageUrl();
        final int ranking = tripAdvisorRating.getRanking();
        final String rankingText = tripAdvisorRating.getRankingText();
        final int rankingCount = tripAdvisorRating.getRankingCount();
        final boolean active = tripAdvisorRating.isActive();


        // These key strings must match the ones read in fromContentValues exactly; a changed key
        // on one side makes the other side find no value.
        cv.put("Id", id);
        cv.put("AccountID", accountId);
        cv.put("ListingID", listingId);
        cv.put("Company", company);
        cv.put("TripAdvisorID", tripAdvisorId);
        cv.put("Rating", rating);
        cv.put("ReviewCount", reviewCount);
        cv.put("RatingImageUrl", ratingImageUrl);
        cv.put("Ranking", ranking);
        cv.put("RankingText", rankingText);
        cv.put("RankingCount", rankingCount);
        cv.put("Active", active);

        return cv;
    }

    /**
     * Each getAs call returns a boxed value that is unboxed into a primitive, so a missing or
     * unconvertible numeric or boolean key makes this throw a NullPointerException. A missing
     * Company, RatingImageUrl or RankingText simply leaves that field null.
     */
    public static TripAdvisorRating fromContentValues(ContentValues cv) {

        final int id = cv.getAsInteger("Id");
        final int accountId = cv.getAsInteger("AccountID");
        final int listingID = cv.getAsInteger("ListingID");
        final String company = cv.getAsString("Company");
        final double tripAdvisorID = cv.getAsDouble("TripAdvisorID");
        final double rating = cv.getAsDouble("Rating");
        final int reviewCount = cv.getAsInteger("ReviewCount");
        final String ratingImageUrl = cv.getAsString("RatingImageUrl");
        final int ranking = cv.getAsInteger("Ranking");
        final String rankingText = cv.getAsString("RankingText");
        final int rankingCount = cv.getAsInteger("RankingCount");
        final boolean active = cv.getAsBoolean("Active");

        TripAdvisorRating result = new TripAdvisorRating();

        result.setId(id);
        result.setAccountId(accountId);
        result.setListingId(listingID);
        result.setCompany(company);
        result.setTripAdvisorId(tripAdvisorID);
        result.setRating(rating);
        result.setReviewCount(reviewCount);
        result.setRatingImageUrl(ratingImageUrl);
        result.setRanking(ranking);
        result.setRankingText(rankingText);
        result.setRankingCount(rankingCount);
        result.setActive(active);

        return result;
    }
}
