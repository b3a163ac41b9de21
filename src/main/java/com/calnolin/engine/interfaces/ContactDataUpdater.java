package com.calnolin.engine.interfaces;

import com.calnolin.models.Contact;

import java.util.List;

/**
 * Keeps the stored contacts in step with a download.
 */
public interface ContactDataUpdater {

    /**
     * Replaces the stored contacts with the downloaded ones; a null list (failed download) keeps
     * what is stored.
     */
    void update(List<Contact> data);
}
