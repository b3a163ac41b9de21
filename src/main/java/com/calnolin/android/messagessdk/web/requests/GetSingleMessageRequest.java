/*
 * Carries the two ids of a single-message call; they go into the URL path and are not sent as a
 * body.
 */
package com.calnolin.android.messagessdk.web.requests;

public class GetSingleMessageRequest {

    private int applicationId;
    private int messageId;

    public GetSingleMessageRequest(int applicationId, int messageId) {
        this.applicationId = applicationId;
        this.messageId = messageId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public int getMessageId() {
        return messageId;
    }
}
