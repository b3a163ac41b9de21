package com.calnolin.android.reviewssdk.web.requests;

/**
 * The id of the review to fetch, sent in the path.
 */
public class GetReviewRequest {

    private int mId;

    public GetReviewRequest(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
