/*
 * Holds one rating record as a plain bean that ORMLite maps to a table and Gson fills from JSON,
 * with one key string per field serving both. Gson builds it through the no-argument constructor
 * and writes the private fields directly, while ORMLite reads and writes the columns named by the
 * constants; the getters and setters only copy values in and out.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * TripAdvisor rating of a listing from the content server ("tripadvisor"), stored by ORMLite and
 * parsed by Gson.
 */
@DatabaseTable
public class TripAdvisorRating {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String ID = "Id";
    /**
     * Renaming any constant changes both the JSON key Gson looks for and the column ORMLite uses,
     * so stored tables and incoming JSON must change with it.
     */
    public static final String ACCOUNT_ID = "AccountID";
    public static final String LISTING_ID = "ListingID";
    public static final String COMPANY = "Company";
    public static final String TRIP_ADVISOR_ID = "TripAdvisorID";
    public static final String RATING = "Rating";
    public static final String REVIEW_COUNT = "ReviewCount";
    public static final String RATING_IMAGE_URL = "RatingImageUrl";
    public static final String RANKING = "Ranking";
    public static final String RANKING_TEXT = "RankingText";
    public static final String RANKING_COUNT = "RankingCount";
    public static final String ACTIVE = "Active";

    /**
     * With generatedId and allowGeneratedIdInsert, an id left at 0 is assigned by the database on
     * insert, while a nonzero id, such as one parsed from JSON, is inserted as given.
     */
    @DatabaseField(columnName = ID, generatedId = true, allowGeneratedIdInsert = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;
    @DatabaseField(columnName = COMPANY)
    @SerializedName(COMPANY)
    private String company;
    /**
     * Held as a double, unlike the int ids above, so both the JSON value and the column carry a
     * floating-point number.
     */
    @DatabaseField(columnName = TRIP_ADVISOR_ID)
    @SerializedName(TRIP_ADVISOR_ID)
    private double tripAdvisorId;
    @DatabaseField(columnName = RATING)
    @SerializedName(RATING)
    private double rating;
    /**
     * Primitive fields such as this one stay 0 when the JSON lacks their key, so 0 cannot be told
     * apart from a missing value; the String fields stay null instead.
     */
    @DatabaseField(columnName = REVIEW_COUNT)
    @SerializedName(REVIEW_COUNT)
    private int reviewCount;
    @DatabaseField(columnName = RATING_IMAGE_URL)
    @SerializedName(RATING_IMAGE_URL)
    private String ratingImageUrl;
    @DatabaseField(columnName = RANKING)
    @SerializedName(RANKING)
    private int ranking;
    @DatabaseField(columnName = RANKING_TEXT)
    @SerializedName(RANKING_TEXT)
    private String rankingText;
    @DatabaseField(columnName = RANKING_COUNT)
    @SerializedName(RANKING_COUNT)
    private int rankingCount;
    /**
     * Defaults to false when the JSON has no Active key.
     */
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public TripAdvisorRating() {
    }

    public int getId() {
        return id;
    }

    /**
     * Setting a nonzero id before an insert makes ORMLite store that id rather than generate one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getListingId() {
        return listingId;
    }

    public void setListingId(int listingId) {
        this.listingId = listingId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public double getTripAdvisorId() {
        return tripAdvisorId;
    }

    public void setTripAdvisorId(double tripAdvisorId) {
        this.tripAdvisorId = tripAdvisorId;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getRatingImageUrl() {
        return ratingImageUrl;
    }

    public void setRatingImageUrl(String ratingImageUrl) {
        this.ratingImageUrl = ratingImageUrl;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getRankingText() {
        return rankingText;
    }

    public void setRankingText(String rankingText) {
        this.rankingText = rankingText;
    }

    public int getRankingCount() {
        return rankingCount;
    }

    public void setRankingCount(int rankingCount) {
        this.rankingCount = rankingCount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
