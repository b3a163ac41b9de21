package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;

/**
 * Page feedback calls to the reviews server. Failures surface as NetworkException.
 */
public interface PageFeedbacksClient {
    AddPageFeedbackResponse addPageFeedback(AddPageFeedbackRequest request) throws NetworkException;
}
