package com.calnolin.android.reviewssdk.web.requests;

/**
 * The id of the review to delete, sent in the path.
 */
public class DeleteReviewRequest {

    private int mId;

    public DeleteReviewRequest(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
