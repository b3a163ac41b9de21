package com.calnolin.android.reviewssdk.models;

import java.io.Serializable;

/**
 * Feedback the server accepted, under the id it gave. Serializable, so it can travel in an Intent.
 */
public class PageFeedback implements Serializable {

    private int mId;
    private int mRating;
    private boolean mIsRecommended;
    private String mMessage;

    public PageFeedback(int id, int rating, boolean isRecommended, String message) {
        mId = id;
        mRating = rating;
        mIsRecommended = isRecommended;
        mMessage = message;
    }

    public int getId() {
        return mId;
    }
}
