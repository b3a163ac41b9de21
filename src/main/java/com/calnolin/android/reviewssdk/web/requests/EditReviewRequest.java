package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a review's new title, body and rating; the id names the review in the path.
 */
public class EditReviewRequest {

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("Body")
    private String mBody;

    @SerializedName("Rating")
    private int mRating;

    @SerializedName("Id")
    private int mId;

    public EditReviewRequest(String title, String body, int rating, int id) {
        mTitle = title;
        mBody = body;
        mRating = rating;
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
