/*
 * Declares the reviews server's endpoints as Retrofit methods. Annotations give the HTTP verb and
 * path, and parameters fill path segments, query parameters or the JSON body. The nested Factory
 * builds the implementation by wiring an OkHttp client with the auth interceptor, optional logging
 * and the Gson converter. RetrofitClient consumes what create returns.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.reviewssdk.models.Review;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewsResponse;
import com.calnolin.android.reviewssdk.web.responses.SuccessResponse;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the reviews server: page feedback, notes and reviews, all JSON. Each method
 * returns an unexecuted Call.
 */
public interface RetrofitClientInterface {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the base URL's host and
     * drops any path the base URL itself has.
     */
    @POST("/api/v1/page-feedbacks")
    Call<AddPageFeedbackResponse> addPageFeedback(@Body AddPageFeedbackRequest request);

    @POST("/api/v1/notes")
    Call<AddNoteResponse> addNote(@Body AddNoteRequest request);

    /**
     * With page 2 and page size 20 the request is /api/v1/notes?page=2&pageSize=20.
     */
    @GET("/api/v1/notes")
    Call<GetNotesResponse> getNotes(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The id fills the path, and Gson writes the body using the request's SerializedName keys.
     */
    @PUT("/api/v1/notes/{id}")
    Call<SuccessResponse> editNote(@Path("id") int id, @Body EditNoteRequest request);

    /**
     * No body is sent; the server answers with the success flag.
     */
    @DELETE("/api/v1/notes/{id}")
    Call<SuccessResponse> deleteNote(@Path("id") int id);

    /**
     * The product id fills the path, and paging goes in the query as for notes.
     */
    @GET("/api/v1/products/{productId}/reviews")
    Call<GetReviewsResponse> getReviews(@Path("productId") int productId,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize);

    @GET("/api/v1/users/{userId}/reviews")
    Call<GetReviewsResponse> getUserReviews(@Path("userId") int userId,
                                            @Query("page") int page,
                                            @Query("pageSize") int pageSize);

    @POST("/api/v1/reviews")
    Call<AddReviewResponse> addReview(@Body AddReviewRequest request);

    /**
     * The response body is decoded straight into Review, with no wrapper object.
     */
    @GET("/api/v1/reviews/{id}")
    Call<Review> getReview(@Path("id") int id);

    @PUT("/api/v1/reviews/{id}")
    Call<SuccessResponse> editReview(@Path("id") int id, @Body EditReviewRequest request);

    @DELETE("/api/v1/reviews/{id}")
    Call<SuccessResponse> deleteReview(@Path("id") int id);

    /**
     * Keeps the settings needed to build the service; each create call builds a new OkHttp client
     * and Retrofit instance from them.
     */
    class Factory {

        private String mBaseUrl;
        private boolean mIsDebug;
        private AuthRequestInterceptor mInterceptor;

        /**
         * The interceptor is required, since create adds it to every client it builds.
         */
        public Factory(String baseUrl, boolean isDebug, AuthRequestInterceptor interceptor) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
            mInterceptor = interceptor;
        }

        /**
         * Every call is authorised by the interceptor; debug adds BODY logging after it, so the
         * log shows the Authorization header too.
         */
        public RetrofitClientInterface create() {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .addInterceptor(mInterceptor);

            if (mIsDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY logs the headers and full bodies of both requests and responses.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                okBuilder.addInterceptor(logging);
            }

            // Retrofit's baseUrl throws IllegalArgumentException for a URL that cannot be parsed
            // or whose path does not end in a slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okBuilder.build())
                    .build();

            // Retrofit generates the implementation from the annotations above, and each of its
            // methods returns a new Call that runs only when executed.
            return retrofit.create(RetrofitClientInterface.class);
        }
    }
}
