/*
 * Fronts ReviewsClient for listing, fetching, creating, editing and deleting reviews, and wraps
 * each NetworkException in a ReviewException. Each method builds one request object and makes one
 * client call. Product listings go through getReviewsInternal, while user listings call
 * getUserReviews directly. The only state is the injected client.
 */
package com.calnolin.android.reviewssdk.controllers;

import android.support.annotation.Nullable;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.exceptions.ReviewException;
import com.calnolin.android.reviewssdk.models.Review;
import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewsRequest;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;

import java.util.List;

import javax.inject.Inject;

public class ReviewsController {
    /**
     * Size used by the paged list methods; the single-argument getReviews sends 0 for both page
     * and size.
     */
    private static final int MAX_PAGE_SIZE = 15;

    private ReviewsClient mClient;

    @Inject
    public ReviewsController(ReviewsClient client) {
        mClient = client;
    }

    public List<Review> getReviews(int productId) throws ReviewException {
        GetReviewsRequest request = new GetReviewsRequest(productId, 0, 0);
        return getReviewsInternal(request);
    }

    public List<Review> getReviews(int productId, int page) throws ReviewException {
        GetReviewsRequest request = new GetReviewsRequest(productId, page, MAX_PAGE_SIZE);
        return getReviewsInternal(request);
    }

    public List<Review> getUserReviews(int userId, int page) throws ReviewException {
        // The user id goes into the same first constructor argument that getReviews fills with a
        // product id; only the client method called below differs.
        GetReviewsRequest request = new GetReviewsRequest(userId, page, MAX_PAGE_SIZE);

        try {
            return mClient.getUserReviews(request).getReviews();
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }

    public Review createReview(String headline, String message, @Nullable Integer rating, int productId) throws ReviewException {
        // A missing or non-positive rating is forced to 1, so null, 0 or -3 each become 1, while 5
        // is kept. No upper bound is applied.
        if (rating == null || rating <= 0) {
            rating = 1;
        }

        AddReviewRequest request = new AddReviewRequest(headline, message, rating, productId);

        try {
            AddReviewResponse response = mClient.addReview(request);
            // Built from the caller's values and the adjusted rating, with only the id taken from
            // the server response.
            return new Review(response.getId(), headline, message, rating, productId);
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }

    public boolean deleteReview(Review review) throws ReviewException {
        DeleteReviewRequest request = new DeleteReviewRequest(review.getId());
        try {
            // An unsuccessful response returns false rather than throwing; only network failures
            // throw.
            return mClient.deleteReview(request).isSuccess();
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }

    public Review getReview(int reviewId) throws ReviewException {
        GetReviewRequest request = new GetReviewRequest(reviewId);
        try {
            return mClient.getReview(request);
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }

    public boolean editReview(String title, String body, int rating, Review review) throws ReviewException {
        // Unlike createReview, the rating here is sent without any adjustment.
        EditReviewRequest request = new EditReviewRequest(title, body, rating, review.getId());

        try {
            return mClient.editReview(request).isSuccess();
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }

    /**
     * Shared by both product getReviews overloads so the exception wrapping is in one place.
     */
    private List<Review> getReviewsInternal(GetReviewsRequest request) throws ReviewException {
        try {
            return mClient.getReviews(request).getReviews();
        } catch (NetworkException e) {
            throw new ReviewException(e);
        }
    }
}
