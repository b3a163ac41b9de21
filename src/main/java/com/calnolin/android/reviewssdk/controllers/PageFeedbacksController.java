/*
 * Sends one page feedback (rating, recommendation flag and message) through PageFeedbacksClient.
 * It returns a PageFeedback built from those same values plus the id from the response. Network
 * failures are rethrown as PageFeedbacksException.
 */
package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.android.reviewssdk.models.PageFeedback;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;

import javax.inject.Inject;

public class PageFeedbacksController {
    private PageFeedbacksClient mClient;

    @Inject
    public PageFeedbacksController(PageFeedbacksClient client) {
        mClient = client;
    }

    public PageFeedback addPageFeedback(int rating, boolean isRecommended, String message) throws PageFeedbacksException {
        // Rating and message go out as given, with no range or null check in this method.
        AddPageFeedbackRequest request = new AddPageFeedbackRequest(rating, isRecommended,message);

        try {
            AddPageFeedbackResponse response = mClient.addPageFeedback(request);
            return new PageFeedback(response.getId(), rating,isRecommended,message);
        } catch (NetworkException e) {
            throw new PageFeedbacksException(e);
        }
    }

}
