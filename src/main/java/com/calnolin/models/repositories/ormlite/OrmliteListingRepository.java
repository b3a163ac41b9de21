package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;

import com.calnolin.models.repositories.SearchCriteria;

import java.util.List;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Listing. Besides OrmliteBaseRepository, it looks listings up by
 * category.
 */
public class OrmliteListingRepository extends OrmliteBaseRepository<Listing> implements ListingRepository {

    @Inject
    public OrmliteListingRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Listing.class);
    }

    /**
     * The listings whose CategoryID is the given one.
     */
    @Override
    public List<Listing> fetchByCategory(int categoryId) {
        return fetchByCriteria(new SearchCriteria.Builder().addCriteria(Listing.CATEGORY_ID, categoryId).build());
    }
}
