/*
 * ORMLite-backed Amenity repository. It adds no behaviour of its own and only binds the base
 * repository to the Amenity class and the injected open helper.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Amenity;
import com.calnolin.models.repositories.AmenityRepository;

import javax.inject.Inject;

public class OrmliteAmenityRepository extends OrmliteBaseRepository<Amenity> implements AmenityRepository {
    @Inject
    public OrmliteAmenityRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Amenity.class);
    }
}
