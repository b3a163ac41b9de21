/*
 * Binds the shared ORMLite repository to the GardenCenter model so it can be injected wherever a
 * GardenCenterRepository is needed.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.repositories.GardenCenterRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for GardenCenter. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteGardenCenterRepository extends OrmliteBaseRepository<GardenCenter> implements GardenCenterRepository {

    @Inject
    public OrmliteGardenCenterRepository(OrmLiteSqliteOpenHelper helper) {
        // The DAO lookup runs here, so a failed GardenCenter lookup makes construction throw.
        super(helper, GardenCenter.class);
    }
}
