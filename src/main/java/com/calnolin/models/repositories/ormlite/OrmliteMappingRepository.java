package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Mapping;
import com.calnolin.models.repositories.MappingRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Mapping. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteMappingRepository extends OrmliteBaseRepository<Mapping> implements MappingRepository {

    @Inject
    public OrmliteMappingRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Mapping.class);
    }
}
