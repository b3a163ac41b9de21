package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Photo;
import com.calnolin.models.repositories.PhotoRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Photo. All of its operations come from OrmliteBaseRepository.
 */
public class OrmlitePhotoRepository extends OrmliteBaseRepository<Photo> implements PhotoRepository {

    @Inject
    public OrmlitePhotoRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Photo.class);
    }
}
