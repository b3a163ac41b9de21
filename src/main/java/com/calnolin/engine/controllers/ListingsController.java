package com.calnolin.engine.controllers;

import com.calnolin.models.Listing;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller over the stored listings and what belongs to them.
 */
public class ListingsController {

    private final ListingRepository mListingRepository;
    private final AmenityRepository mAmenityRepository;
    private final DealRepository mDealRepository;
    private final TripAdvisorRatingRepository mTripAdvisorRatingRepository;

    public ListingsController(ListingRepository listingRepository, AmenityRepository amenityRepository,
            DealRepository dealRepository, TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        mListingRepository = listingRepository;
        mAmenityRepository = amenityRepository;
        mDealRepository = dealRepository;
        mTripAdvisorRatingRepository = tripAdvisorRatingRepository;
    }

    /**
     * Every active listing.
     */
    public List<Listing> getListings() {
        return mListingRepository.fetchByCriteria(
                new SearchCriteria.Builder().addCriteria(Listing.ACTIVE, true).build());
    }

    /**
     * The active listings of any of the given categories, e.g. "3,7,12", in the order of the ids.
     * An id that is not a number throws NumberFormatException.
     */
    public List<Listing> getListingsByCategoryId(String commaSeparatedIds) {
        List<Listing> listings = new ArrayList<>();
        for (String id : commaSeparatedIds.split(",")) {
            for (Listing listing : mListingRepository.fetchByCategory(Integer.parseInt(id.trim()))) {
                if (listing.isActive()) {
                    listings.add(listing);
                }
            }
        }
        return listings;
    }
}
