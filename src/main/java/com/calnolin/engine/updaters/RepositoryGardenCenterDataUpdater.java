/*
 * Stores downloaded garden centers through the inherited update: all GardenCenterRepository rows
 * are removed and the new list added, unless the list is null.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.repositories.GardenCenterRepository;

/**
 * {@link GardenCenterDataUpdater} over the GardenCenterRepository.
 */
public class RepositoryGardenCenterDataUpdater extends RepositoryDataUpdater<GardenCenter> implements GardenCenterDataUpdater {

    public RepositoryGardenCenterDataUpdater(GardenCenterRepository repository) {
        super(repository);
    }
}
