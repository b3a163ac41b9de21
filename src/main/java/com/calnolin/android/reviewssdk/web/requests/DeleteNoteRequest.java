package com.calnolin.android.reviewssdk.web.requests;

/**
 * The id of the note to delete, sent in the path.
 */
public class DeleteNoteRequest {

    private int mId;

    public DeleteNoteRequest(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
