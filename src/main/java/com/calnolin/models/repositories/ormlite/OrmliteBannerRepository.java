package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Banner;
import com.calnolin.models.repositories.BannerRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Banner. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteBannerRepository extends OrmliteBaseRepository<Banner> implements BannerRepository {

    @Inject
    public OrmliteBannerRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Banner.class);
    }
}
