/*
 * Binds the shared ORMLite repository to the SocialMedia model so it can be injected wherever a
 * SocialMediaRepository is needed.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.repositories.SocialMediaRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for SocialMedia. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteSocialMediaRepository extends OrmliteBaseRepository<SocialMedia> implements SocialMediaRepository {

    @Inject
    public OrmliteSocialMediaRepository(OrmLiteSqliteOpenHelper helper) {
        // The DAO lookup runs here, so a failed SocialMedia lookup makes construction throw.
        super(helper, SocialMedia.class);
    }
}
