package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The id the server gave the new page feedback.
 */
public class AddPageFeedbackResponse {

    @SerializedName("Id")
    private int mId;

    public int getId() {
        return mId;
    }
}
