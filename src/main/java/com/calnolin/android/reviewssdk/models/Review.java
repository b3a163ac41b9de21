/*
 * Holds a review as Gson reads it, mapping each JSON key named in SerializedName onto its
 * m-prefixed field. The constructor builds one directly. Only the id is readable from outside.
 */
package com.calnolin.android.reviewssdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * A review of a product, as the reviews server returns it.
 */
public class Review {

    @SerializedName("Id")
    private int mId;

    @SerializedName("Headline")
    private String mHeadline;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("Rating")
    private int mRating;

    @SerializedName("ProductId")
    private int mProductId;

    public Review(int id, String headline, String message, int rating, int productId) {
        mId = id;
        mHeadline = headline;
        mMessage = message;
        mRating = rating;
        mProductId = productId;
    }

    public int getId() {
        return mId;
    }
}
