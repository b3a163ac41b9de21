/*
 * Repository contract for Credentials rows, which OrmliteCredentialsRepository implements on
 * SQLite.
 */
package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.models.repositories.Repository;

public interface CredentialsRepository extends Repository<Credentials> {
}
