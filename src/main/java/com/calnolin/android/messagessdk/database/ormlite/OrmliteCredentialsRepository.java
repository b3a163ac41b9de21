/*
 * Stores Credentials rows in the messages database through OrmliteBaseRepository, which supplies
 * every query and write, bound here to Credentials.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.models.repositories.ormlite.OrmliteBaseRepository;

public class OrmliteCredentialsRepository extends OrmliteBaseRepository<Credentials> implements CredentialsRepository {

    public OrmliteCredentialsRepository(OrmliteMessagesHelper helper) {
        super(helper, Credentials.class);
    }
}
