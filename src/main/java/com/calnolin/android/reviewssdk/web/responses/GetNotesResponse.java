/*
 * Gson fills the list from the response's Notes key, and it stays null when that key is absent.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.calnolin.android.reviewssdk.models.Note;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of notes.
 */
public class GetNotesResponse {

    @SerializedName("Notes")
    private List<Note> mNotes;

    public List<Note> getNotes() {
        return mNotes;
    }
}
