/*
 * Stores downloaded banners through the inherited update: a non-null list replaces every
 * BannerRepository row, and a null list changes nothing.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.models.Banner;
import com.calnolin.models.repositories.BannerRepository;

/**
 * {@link BannerDataUpdater} over the BannerRepository.
 */
public class RepositoryBannerDataUpdater extends RepositoryDataUpdater<Banner> implements BannerDataUpdater {

    public RepositoryBannerDataUpdater(BannerRepository repository) {
        super(repository);
    }
}
