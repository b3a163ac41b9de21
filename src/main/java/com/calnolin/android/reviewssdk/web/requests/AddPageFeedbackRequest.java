/*
 * Carries a rating, a recommend flag and a message, which Gson serializes under the keys Rating,
 * IsRecommended and Message in the page-feedback POST body.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a "was this useful" answer.
 */
public class AddPageFeedbackRequest {

    @SerializedName("Rating")
    private int mRating;

    @SerializedName("IsRecommended")
    private boolean mIsRecommended;

    @SerializedName("Message")
    private String mMessage;

    public AddPageFeedbackRequest(int rating, boolean isRecommended, String message) {
        mRating = rating;
        mIsRecommended = isRecommended;
        mMessage = message;
    }
}
