/*
 * Stores downloaded deals through the inherited update: a non-null list replaces all
 * DealRepository rows, and null leaves them as they are.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.models.Deal;
import com.calnolin.models.repositories.DealRepository;

/**
 * {@link DealDataUpdater} over the DealRepository.
 */
public class RepositoryDealDataUpdater extends RepositoryDataUpdater<Deal> implements DealDataUpdater {

    public RepositoryDealDataUpdater(DealRepository repository) {
        super(repository);
    }
}
