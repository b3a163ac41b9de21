/*
 * Stores downloaded contacts through the inherited update, which replaces every ContactsRepository
 * row with the new list and skips a null list.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;

/**
 * {@link ContactDataUpdater} over the ContactsRepository.
 */
public class RepositoryContactDataUpdater extends RepositoryDataUpdater<Contact> implements ContactDataUpdater {

    public RepositoryContactDataUpdater(ContactsRepository repository) {
        super(repository);
    }
}
