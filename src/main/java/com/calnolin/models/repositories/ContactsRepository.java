/*
 * Repository contract for Contact models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Contact;

public interface ContactsRepository extends Repository<Contact> {
}
