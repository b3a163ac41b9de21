package com.calnolin.android.reviewssdk.exceptions;

import com.calnolin.android.core.exceptions.NetworkException;

/**
 * A failed reviews call. The message is the server's error message when it sent one, else the
 * network failure's own.
 */
public class ReviewException extends Exception {

    public ReviewException(NetworkException e) {
        super(e.getError() != null ? e.getError().getMessage() : e.getMessage(), e);
    }
}
