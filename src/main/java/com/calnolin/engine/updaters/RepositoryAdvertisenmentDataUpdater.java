/*
 * Stores downloaded advertisements: the inherited update deletes every row of the
 * AdvertisenmentRepository and adds the new list, but returns at once on a null list.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;

/**
 * {@link AdvertisenmentDataUpdater} over the AdvertisenmentRepository.
 */
public class RepositoryAdvertisenmentDataUpdater extends RepositoryDataUpdater<Advertisement> implements AdvertisenmentDataUpdater {

    public RepositoryAdvertisenmentDataUpdater(AdvertisenmentRepository repository) {
        super(repository);
    }
}
