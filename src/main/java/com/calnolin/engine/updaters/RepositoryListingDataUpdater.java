/*
 * Stores downloaded listings through the inherited update, which replaces every ListingRepository
 * row with the new list and ignores a null list.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;

/**
 * {@link ListingDataUpdater} over the ListingRepository.
 */
public class RepositoryListingDataUpdater extends RepositoryDataUpdater<Listing> implements ListingDataUpdater {

    public RepositoryListingDataUpdater(ListingRepository repository) {
        super(repository);
    }
}
