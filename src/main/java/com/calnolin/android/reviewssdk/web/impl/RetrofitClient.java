/*
 * Implements the three client interfaces over one Retrofit service. Each public method unpacks its
 * request into path, query or body arguments, asks the service for a Call, and passes it to
 * getResponse. getResponse executes the call on the caller's thread and either returns the
 * converted body or throws NetworkException. The only state is the service and a Gson for error
 * bodies, both set in the constructor, so an instance carries nothing from one call to the next.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.models.Error;
import com.calnolin.android.reviewssdk.models.Review;
import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetNotesRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewsRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewsResponse;
import com.calnolin.android.reviewssdk.web.responses.SuccessResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The reviews SDK's one client: runs the Retrofit service's calls synchronously and reports
 * failures as NetworkException.
 */
public class RetrofitClient implements NotesClient, PageFeedbacksClient, ReviewsClient {

    /**
     * Only builds unexecuted calls; getResponse is what runs each one.
     */
    private RetrofitClientInterface mService;
    /**
     * Used only to parse error bodies; successful bodies arrive already converted from the Call.
     */
    private Gson mGson;

    public RetrofitClient(RetrofitClientInterface service) {
        mService = service;
        mGson = new Gson();
    }

    @Override
    public AddPageFeedbackResponse addPageFeedback(AddPageFeedbackRequest request)
            throws NetworkException {
        return getResponse(mService.addPageFeedback(request));
    }

    @Override
    public AddNoteResponse addNote(AddNoteRequest request) throws NetworkException {
        // The request object is sent whole as the JSON body.
        return getResponse(mService.addNote(request));
    }

    @Override
    public SuccessResponse deleteNote(DeleteNoteRequest request) throws NetworkException {
        // Only the id is sent, in the path; the call has no body.
        return getResponse(mService.deleteNote(request.getId()));
    }

    @Override
    public SuccessResponse editNote(EditNoteRequest request) throws NetworkException {
        // The id fills the path, and the whole request, its Id key included, is also sent as the
        // JSON body.
        return getResponse(mService.editNote(request.getId(), request));
    }

    @Override
    public GetNotesResponse getNotes(GetNotesRequest request) throws NetworkException {
        // Page and page size become query parameters, and no id is sent.
        return getResponse(mService.getNotes(request.getPage(), request.getPageSize()));
    }

    @Override
    public GetReviewsResponse getReviews(GetReviewsRequest request) throws NetworkException {
        return getResponse(mService.getReviews(request.getId(), request.getPage(),
                                               request.getPageSize()));
    }

    @Override
    public GetReviewsResponse getUserReviews(GetReviewsRequest request) throws NetworkException {
        // Same paging as getReviews, but the id fills the users path segment, so id 42 gives
        // /api/v1/users/42/reviews.
        return getResponse(mService.getUserReviews(request.getId(), request.getPage(),
                                                   request.getPageSize()));
    }

    @Override
    public AddReviewResponse addReview(AddReviewRequest request) throws NetworkException {
        return getResponse(mService.addReview(request));
    }

    @Override
    public SuccessResponse deleteReview(DeleteReviewRequest request) throws NetworkException {
        return getResponse(mService.deleteReview(request.getId()));
    }

    @Override
    public SuccessResponse editReview(EditReviewRequest request) throws NetworkException {
        return getResponse(mService.editReview(request.getId(), request));
    }

    @Override
    public Review getReview(GetReviewRequest request) throws NetworkException {
        return getResponse(mService.getReview(request.getId()));
    }

    /**
     * Blocks the calling thread. An error response becomes a NetworkException carrying the
     * server's message (when its body gives one), code and reason; a failed connection, or a
     * failed login of the auth interceptor, one with the IOException as its cause.
     */
    private <T> T getResponse(Call<T> call) throws NetworkException {
        try {
            // execute runs the request on this thread, and a Retrofit Call can be executed only
            // once, so each public method builds a fresh one.
            Response<T> response = call.execute();
            // isSuccessful is true only for codes 200 to 299; anything else, such as 404 or 500,
            // takes the error branch.
            if (!response.isSuccessful()) {
                Error bodyError = null;
                try {
                    // Reads the whole error body as a string, which consumes it, then parses it
                    // into Error just to pick up the server's message.
                    bodyError = mGson.fromJson(response.errorBody().string(), Error.class);
                } catch (JsonParseException notJson) {
                    // A body that is not JSON gives no message; the code and reason still do.
                }
                // The code and reason phrase come from the HTTP response whatever the body held,
                // so a 500 with a non-JSON body gives a null message, 500 and the status message.
                throw new NetworkException(new Error(bodyError != null ? bodyError.getMessage() : null,
                                                     response.code(), response.message()));
            }

            // On success the body is whatever the service's converter produced for T.
            return response.body();
        } catch (IOException exception) {
            // Also catches an IOException from reading the error body above, so that failure
            // likewise becomes a NetworkException with the IOException as its cause.
            throw new NetworkException(exception.getMessage(), exception);
        }
    }
}
