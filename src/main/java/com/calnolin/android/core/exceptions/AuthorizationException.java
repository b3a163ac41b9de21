/*
 * Checked exception for authorization failures; its four constructors hand the message and cause
 * straight to Exception and add no state.
 */
package com.calnolin.android.core.exceptions;

public class AuthorizationException extends Exception {

    public AuthorizationException() {
        super();
    }

    public AuthorizationException(String detailMessage) {
        super(detailMessage);
    }

    public AuthorizationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AuthorizationException(Throwable throwable) {
        super(throwable);
    }
}
