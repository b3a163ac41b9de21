/*
 * Stores downloaded photos through the inherited update: a non-null list replaces every
 * PhotoRepository row, while null changes nothing.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.models.Photo;
import com.calnolin.models.repositories.PhotoRepository;

/**
 * {@link PhotoDataUpdater} over the PhotoRepository.
 */
public class RepositoryPhotoDataUpdater extends RepositoryDataUpdater<Photo> implements PhotoDataUpdater {

    public RepositoryPhotoDataUpdater(PhotoRepository repository) {
        super(repository);
    }
}
