package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for CMSPage. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteCMSPageRepository extends OrmliteBaseRepository<CMSPage> implements CMSPageRepository {

    @Inject
    public OrmliteCMSPageRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, CMSPage.class);
    }
}
