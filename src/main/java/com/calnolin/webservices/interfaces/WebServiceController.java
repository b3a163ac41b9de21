/*
 * Declares the blocking reads that fetch each kind of content for a domain from the server as a
 * list of models. Every method is marked @WorkerThread, so callers must run them off the main
 * thread. RetrofitWebServiceController implements each one as an HTTP GET. Most take a nullable
 * language, which that implementation leaves out of the request when it is null.
 */
package com.calnolin.webservices.interfaces;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;

import java.util.List;

/**
 * The contract that will be used to obtain information from the server.
 */
public interface WebServiceController {

    @WorkerThread
    List<CMSPage> getPages(int domainId, @Nullable String language);

    /**
     * Only this call pages its results; pageSize and pageNumber go to the server unchanged, with
     * no range check.
     */
    @WorkerThread
    List<Listing> getListings(int domainId, int pageSize, int pageNumber, @Nullable String language);

    @WorkerThread
    List<Listing> getListingsWithCategories(int domainId, @Nullable String language);

    @WorkerThread
    List<Deal> getDeals(int domainId, @Nullable String language);

    @WorkerThread
    List<Banner> getBanners(int domainId, @Nullable String language);

    @WorkerThread
    List<Event> getEvents(int domainId, @Nullable String language);

    @WorkerThread
    List<Photo> getPhotos(int domainId);

    @WorkerThread
    List<Listing> getCustomListings(int domainId, @Nullable String language);

    @WorkerThread
    List<Amenity> getAmenities(int domainId, @Nullable String language);

    @WorkerThread
    List<Deal>  getCustomDeals(int domainId, @Nullable String language);

    @WorkerThread
    List<Event> getCustomEvents(int domainId, @Nullable String language);

    @WorkerThread
    List<Advertisement> getAdvertisements(int domainId);

    @WorkerThread
    List<SocialMedia> getSocialMedia(int domainId);

    @WorkerThread
    List<Category> getCategories(int domainId);

    @WorkerThread
    List<Mapping> getMappings(int domainId, String type);

    @WorkerThread
    List<TripAdvisorRating> getTripAdvisorRatings(int domainId);

    @WorkerThread
    List<Contact> getContacts(int domainID, @Nullable String language);
}
