package com.calnolin.android.reviewssdk.exceptions;

import com.calnolin.android.core.exceptions.NetworkException;

/**
 * A failed page feedback call. The message is the server's error message when it sent one, else the
 * network failure's own.
 */
public class PageFeedbacksException extends Exception {

    public PageFeedbacksException(NetworkException e) {
        super(e.getError() != null ? e.getError().getMessage() : e.getMessage(), e);
    }
}
