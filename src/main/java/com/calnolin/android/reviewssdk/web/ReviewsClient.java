/*
 * Declares the review operations, paged lists by product or by user, single fetch, add, edit and
 * delete, each taking a request object and returning the parsed answer. RetrofitClient implements
 * them over one Retrofit service.
 */
package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.models.Review;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewsRequest;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewsResponse;
import com.calnolin.android.reviewssdk.web.responses.SuccessResponse;

/**
 * Reviews calls to the reviews server. Failures surface as NetworkException.
 */
public interface ReviewsClient {
    /**
     * The request's id is a product's, and its page and page size go out as query parameters.
     */
    GetReviewsResponse getReviews(GetReviewsRequest request) throws NetworkException;

    /**
     * The request's id is the user's, not a product's.
     */
    GetReviewsResponse getUserReviews(GetReviewsRequest request) throws NetworkException;
    AddReviewResponse addReview(AddReviewRequest request) throws NetworkException;
    SuccessResponse deleteReview(DeleteReviewRequest request) throws NetworkException;
    SuccessResponse editReview(EditReviewRequest request) throws NetworkException;
    /**
     * Unlike the other calls, this returns the Review model itself rather than a response wrapper.
     */
    Review getReview(GetReviewRequest request) throws NetworkException;
}
