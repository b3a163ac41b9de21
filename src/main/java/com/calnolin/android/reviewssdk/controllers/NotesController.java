/*
 * Wraps a NotesClient so callers can add, edit, delete and list notes, and turns each
 * NetworkException into a NoteException so callers handle a single checked type. Each public
 * method builds one request object from its arguments, makes one call on the shared client, and
 * reads the result off the response. The only state is the injected client, so the methods can be
 * called in any order.
 */
package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.exceptions.NoteException;
import com.calnolin.android.reviewssdk.models.Note;
import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.GetNotesRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;

import java.util.List;

import javax.inject.Inject;

public class NotesController {
    /**
     * Page size sent by getNotes(int); the no-argument getNotes sends 0 for both page and size
     * instead.
     */
    private static final int MAX_PAGE_SIZE = 15;

    private NotesClient mNotesClient;

    @Inject
    public NotesController(NotesClient notesClient) {
        mNotesClient = notesClient;
    }

    //region Add Note
    public Note addNote(String text, String title, int productId) throws NoteException {
        AddNoteRequest request = new AddNoteRequest(text, title, productId);

        try {
            AddNoteResponse response = mNotesClient.addNote(request);
            // The Note is assembled from the caller's own text, title and product id, and only the
            // id comes from the server response.
            return new Note(response.getId(), text, title, productId);
        } catch (NetworkException e) {
            throw new NoteException(e);
        }
    }
    //endregion

    //region Delete Note
    public boolean deleteNote(Note note) throws NoteException {
        DeleteNoteRequest request = new DeleteNoteRequest(note.getId());

        try {
            // A false result means the call completed but the response did not report success;
            // transport failures throw instead.
            return mNotesClient.deleteNote(request).isSuccess();
        } catch (NetworkException e) {
            throw new NoteException(e);
        }
    }
    //endregion

    //region Edit Note
    public boolean editNote(Note note, String title, String content) throws NoteException {
        EditNoteRequest request = new EditNoteRequest(title, content, note.getId());

        try {
            return mNotesClient.editNote(request).isSuccess();
        } catch (NetworkException e) {
            throw new NoteException(e);
        }
    }
    //endregion

    //region Get Notes
    public List<Note> getNotes() throws NoteException {
        // Page 0 and size 0 are sent here, so unlike getNotes(int) no MAX_PAGE_SIZE is applied.
        GetNotesRequest request = new GetNotesRequest(0, 0);
        return getNotesInternal(request);
    }

    public List<Note> getNotes(int page) throws NoteException {
        // For example, page 2 sends page 2 with size 15.
        GetNotesRequest request = new GetNotesRequest(page, MAX_PAGE_SIZE);
        return getNotesInternal(request);
    }

    /**
     * Shared by both getNotes overloads so the exception wrapping lives in one place.
     */
    private List<Note> getNotesInternal(GetNotesRequest request) throws NoteException {
        try {
            return mNotesClient.getNotes(request).getNotes();
        } catch (NetworkException e) {
            throw new NoteException(e);
        }
    }
    //endregion
}
