package com.calnolin.engine.controllers;

import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Controller over the stored contacts (the speakers).
 */
public class ContactsController {

    private final ContactsRepository mContactsRepository;

    @Inject
    public ContactsController(ContactsRepository contactsRepository) {
        mContactsRepository = contactsRepository;
    }

    /**
     * Every stored contact, in a list of its own that the caller may sort.
     */
    @Inject
    public List<Contact> getContacts() {
        return mContactsRepository.fetchAll();
    }
}
