package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Contact. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteContactsRepository extends OrmliteBaseRepository<Contact> implements ContactsRepository {

    @Inject
    public OrmliteContactsRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Contact.class);
    }
}
