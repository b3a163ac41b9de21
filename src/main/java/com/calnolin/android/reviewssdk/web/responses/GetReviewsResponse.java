/*
 * Gson fills the list from the response's Reviews key, and it is left null when the key is absent.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.calnolin.android.reviewssdk.models.Review;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of reviews.
 */
public class GetReviewsResponse {

    @SerializedName("Reviews")
    private List<Review> mReviews;

    public List<Review> getReviews() {
        return mReviews;
    }
}
