package com.calnolin.android.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * An error the server reported, read by Gson from the error body under the key "message",
 * together with the response's HTTP code and reason phrase.
 */
public class Error {

    @SerializedName("message")
    private String mMessage;

    private int mHttpCode;

    private String mHttpReason;

    public Error(String message, int httpCode, String httpReason) {
        mMessage = message;
        mHttpCode = httpCode;
        mHttpReason = httpReason;
    }

    public String getMessage() {
        return mMessage;
    }
}
