/*
 * Carries a headline, message, rating and product id, which Gson writes under the keys Headline,
 * Message, Rating and ProductId as the add-review POST body. The class has no getters.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new review of a product.
 */
public class AddReviewRequest {

    @SerializedName("Headline")
    private String mHeadline;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("Rating")
    private int mRating;

    @SerializedName("ProductId")
    private int mProductId;

    public AddReviewRequest(String headline, String message, int rating, int productId) {
        mHeadline = headline;
        mMessage = message;
        mRating = rating;
        mProductId = productId;
    }
}
