/*
 * Checked exception for failed network calls that holds either a message and cause or an Error
 * describing the server's reply.
 */
package com.calnolin.android.core.exceptions;

import com.calnolin.android.core.models.Error;

public class NetworkException extends Exception {

    private Error mError;

    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Leaves the message and cause null, so callers read the details through getError; the other
     * constructors leave mError null.
     */
    public NetworkException(Error error) {
        mError = error;
    }

    public Error getError() {
        return mError;
    }

}
