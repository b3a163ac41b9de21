/*
 * Dagger factory that builds a new NotesController on every get() call, using a NotesClient taken
 * from the provider at that moment rather than at construction.
 */
package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.reviewssdk.web.NotesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesController_Factory implements Factory<NotesController> {
    private final Provider<NotesClient> notesClientProvider;

    public NotesController_Factory(Provider<NotesClient> notesClientProvider) {
        this.notesClientProvider = notesClientProvider;
    }

    @Override
    public NotesController get() {
        return new NotesController(notesClientProvider.get());
    }

    /**
     * Static creator that only wraps the provider; it is the same as calling the constructor.
     */
    public static NotesController_Factory create(Provider<NotesClient> notesClientProvider) {
        return new NotesController_Factory(notesClientProvider);
    }
}
