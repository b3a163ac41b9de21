/*
 * Extends the engine's listings controller with filter-based lookup. With no valid filters it
 * returns every listing; otherwise it joins the filter values into one comma-separated string and
 * queries listings by category id.
 */
package com.dalratra.latourismconvention2.controllers;

import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.utils.ListUtils;
import com.dalratra.latourismconvention2.models.Filter;

import java.util.List;

import javax.inject.Inject;

public class CustomListingsController extends ListingsController {

    /**
     * Assigned after construction by the members injector.
     */
    @Inject
    ListingsController listingsController;

    @Inject
    public CustomListingsController(ListingRepository listingRepository, AmenityRepository amenityRepository,
                                    DealRepository dealRepository, TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        super(listingRepository, amenityRepository, dealRepository, tripAdvisorRatingRepository);
    }

    public List<Listing> getListingsApplyingFilters(List<Filter> filters) {
        if (!ListUtils.isValidList(filters)) {
            return getListings();
        } else {
            return getListingsByCategoryId(getCategoryIdsCommaSeparated(filters));
        }
    }

    /**
     * Turns filter values into a comma list: values 3 and 7 give "3,7", and a single filter gives
     * its value alone.
     */
    private String getCategoryIdsCommaSeparated(List<Filter> filters) {
        if (filters.size() == 1) {
            return String.valueOf(filters.get(0).getValue());
        } else {
            StringBuilder sb = new StringBuilder();

            for (Filter filter :
                 filters) {
                sb.append(filter.getValue()).append(",");
            }
            // Drops the trailing comma; the length check yields an empty string when the list is
            // empty.
            return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        }
    }
}
