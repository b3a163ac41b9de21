/*
 * Stores downloaded amenities through the inherited update, which replaces every AmenityRepository
 * row with the new list and ignores a null list.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.models.Amenity;
import com.calnolin.models.repositories.AmenityRepository;

/**
 * {@link AmenityDataUpdater} over the AmenityRepository.
 */
public class RepositoryAmenityDataUpdater extends RepositoryDataUpdater<Amenity> implements AmenityDataUpdater {

    public RepositoryAmenityDataUpdater(AmenityRepository repository) {
        super(repository);
    }
}
