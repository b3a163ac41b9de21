package com.calnolin.android.reviewssdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user's note on a product, as the reviews server lists it.
 */
public class Note {

    @SerializedName("Id")
    private int mId;

    @SerializedName("Text")
    private String mText;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("ProductId")
    private int mProductId;

    public Note(int id, String text, String title, int productId) {
        mId = id;
        mText = text;
        mTitle = title;
        mProductId = productId;
    }

    public int getId() {
        return mId;
    }
}
