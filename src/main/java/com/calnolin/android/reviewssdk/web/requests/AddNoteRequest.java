/*
 * Holds a new note's text, title and product id, which Gson writes under the JSON keys Text, Title
 * and ProductId as the add-note POST body.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new note on a product.
 */
public class AddNoteRequest {

    @SerializedName("Text")
    private String mText;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("ProductId")
    private int mProductId;

    public AddNoteRequest(String text, String title, int productId) {
        mText = text;
        mTitle = title;
        mProductId = productId;
    }
}
