package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the server carried out an edit or a deletion.
 */
public class SuccessResponse {

    @SerializedName("Success")
    private boolean mSuccess;

    public boolean isSuccess() {
        return mSuccess;
    }
}
