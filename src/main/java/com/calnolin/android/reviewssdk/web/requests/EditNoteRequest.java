package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a note's new title and content; the id names the note in the path.
 */
public class EditNoteRequest {

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("Content")
    private String mContent;

    @SerializedName("Id")
    private int mId;

    public EditNoteRequest(String title, String content, int id) {
        mTitle = title;
        mContent = content;
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
