package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Deal;
import com.calnolin.models.repositories.DealRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Deal. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteDealRepository extends OrmliteBaseRepository<Deal> implements DealRepository {

    @Inject
    public OrmliteDealRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Deal.class);
    }
}
