/*
 * ORMLite-backed Advertisement repository. It adds no behaviour of its own and only binds the base
 * repository to the Advertisement class and the injected open helper.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import javax.inject.Inject;

public class OrmliteAdvertisenmentRepository extends OrmliteBaseRepository<Advertisement> implements AdvertisenmentRepository {

    @Inject
    public OrmliteAdvertisenmentRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Advertisement.class);
    }
}
