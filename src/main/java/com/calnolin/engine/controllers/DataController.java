package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

/**
 * Controller over the stored pages and listings, handed to the download service.
 */
public class DataController {

    private final CMSPageRepository mCMSPageRepository;
    private final ListingRepository mListingRepository;

    public DataController(CMSPageRepository cmsPageRepository, ListingRepository listingRepository) {
        mCMSPageRepository = cmsPageRepository;
        mListingRepository = listingRepository;
    }
}
