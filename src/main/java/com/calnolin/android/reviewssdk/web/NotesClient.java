/*
 * Declares the four note operations (add, delete, edit and fetch a page), each taking a request
 * object and returning the server's parsed answer. RetrofitClient implements them by turning each
 * request into a Retrofit call. Delete and edit return only a success flag, and add returns the
 * new note's id.
 */
package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.GetNotesRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;
import com.calnolin.android.reviewssdk.web.responses.SuccessResponse;

/**
 * Notes calls to the reviews server. Failures surface as NetworkException.
 */
public interface NotesClient {
    AddNoteResponse addNote(AddNoteRequest request) throws NetworkException;
    SuccessResponse deleteNote(DeleteNoteRequest request) throws NetworkException;
    SuccessResponse editNote(EditNoteRequest request) throws NetworkException;
    GetNotesResponse getNotes(GetNotesRequest request) throws NetworkException;
}
