/*
 * Implements WebServiceController on top of RetrofitWebServiceClient, turning each Retrofit Call
 * into a blocking request. Every method follows the same path: it asks the client for a Call with
 * its arguments, runs it with execute() on the calling thread, and returns the decoded body. An
 * IOException, such as a timeout or a lost connection, is printed and replaced by a new empty
 * list. A response with a non-2xx status yields a null body, so callers can receive null, an empty
 * list or data.
 */
package com.calnolin.webservices.retrofit;

import android.support.annotation.Nullable;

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
import com.calnolin.webservices.interfaces.WebServiceController;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

import retrofit2.Call;

public class RetrofitWebServiceController implements WebServiceController {

    /**
     * Injected once and shared by every method; a Call can run only once, so each method asks the
     * client for a new one.
     */
    private RetrofitWebServiceClient mClient;

    /**
     * Dagger can build this from any binding that supplies a RetrofitWebServiceClient, such as the
     * result of RetrofitWebServiceClient.Factory.getClient().
     */
    @Inject
    public RetrofitWebServiceController(RetrofitWebServiceClient client) {
        mClient = client;
    }

    @Override
    public List<CMSPage> getPages(int domainId, @Nullable String language) {
        Call<List<CMSPage>> call = mClient.getPages(domainId, language);
        List<CMSPage> pages;
        try {
            // execute() blocks until the response arrives or an OkHttp timeout fires, and the
            // timeout surfaces here as an IOException.
            pages = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Each failure gets its own new empty list, so no list is shared between calls.
            pages = Lists.newArrayList();
        }
        return pages;
    }

    @Override
    public List<Listing> getListings(int domainId, int pageSize, int pageNumber, String language) {
        // pageSize and pageNumber are forwarded without checks, so zero or negative values reach
        // the server exactly as passed.
        Call<List<Listing>> call = mClient.getListings(domainId, pageSize, pageNumber, language);
        List<Listing> listings;
        try {
            listings = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            listings = Lists.newArrayList();
        }
        return listings;
    }

    @Override
    public List<Listing> getListingsWithCategories(int domainId, String language) {
        // Works like getListings but without paging, and uses the dslistings2 feed.
        Call<List<Listing>> call = mClient.getListingsWithCategories(domainId, language);
        List<Listing> listings;
        try {
            listings = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            listings = Lists.newArrayList();
        }
        return listings;
    }

    @Override
    public List<Deal> getDeals(int domainId, String language) {
        // language may be null here; Retrofit then leaves the language query out entirely rather
        // than sending an empty value.
        Call<List<Deal>> call = mClient.getDeals(domainId, language);
        List<Deal> deals;
        try {
            deals = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            deals = Lists.newArrayList();
        }
        return deals;
    }

    @Override
    public List<Banner> getBanners(int domainId, String language) {
        Call<List<Banner>> call = mClient.getBanners(domainId, language);
        List<Banner> banners;
        try {
            // A null body, from an error status or a literal JSON null, is returned as it is; only
            // IOException is caught.
            banners = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            banners = Lists.newArrayList();
        }
        return banners;
    }

    @Override
    public List<Event> getEvents(int domainId, String language) {
        Call<List<Event>> call = mClient.getEvents(domainId, language);
        List<Event> events;
        // Only IOException is handled, so any other exception thrown by execute() propagates to
        // the caller.
        try {
            events = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            events = Lists.newArrayList();
        }
        return events;
    }

    @Override
    public List<Photo> getPhotos(int domainId) {
        // Takes no language, so the photo feed is requested by DomainId alone.
        Call<List<Photo>> call = mClient.getPhotos(domainId);
        List<Photo> photos;
        try {
            photos = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            photos = Lists.newArrayList();
        }
        return photos;
    }

    @Override
    public List<Listing> getCustomListings(int domainId, String language) {
        // Uses the listings feed rather than dslistings and returns the same Listing model.
        Call<List<Listing>> call = mClient.getCustomListings(domainId, language);
        List<Listing> listings;
        try {
            listings = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            listings = Lists.newArrayList();
        }
        return listings;
    }

    @Override
    public List<Amenity> getAmenities(int domainId, String language) {
        // Blocks the calling thread, in line with the interface's @WorkerThread contract.
        Call<List<Amenity>> call = mClient.getAmenities(domainId, language);
        List<Amenity> amenities;
        try {
            amenities = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            amenities = Lists.newArrayList();
        }
        return amenities;
    }

    @Override
    public List<Deal> getCustomDeals(int domainId, String language) {
        // Works like getDeals but against the deals feed.
        Call<List<Deal>> call = mClient.getCustomDeals(domainId, language);
        List<Deal> deals;
        try {
            deals = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            deals = Lists.newArrayList();
        }

        return deals;
    }

    @Override
    public List<Event> getCustomEvents(int domainId, String language) {
        Call<List<Event>> call = mClient.getCustomEvents(domainId, language);
        List<Event> events;
        try {
            // On success the list is returned as Gson decoded it; an empty JSON array gives an
            // empty list, not null.
            events = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            events = Lists.newArrayList();
        }
        return events;
    }

    @Override
    public List<Advertisement> getAdvertisements(int domainId) {
        // Takes no language; advertisements are fetched by domain alone.
        Call<List<Advertisement>> call = mClient.getAdvertisements(domainId);
        List<Advertisement> advertisements;
        try {
            advertisements = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            advertisements = Lists.newArrayList();
        }

        return advertisements;
    }

    @Override
    public List<SocialMedia> getSocialMedia(int domainId) {
        Call<List<SocialMedia>> call = mClient.getSocialMedia(domainId);
        List<SocialMedia> socialMediaList;
        // The call is never retried; a single failure returns the empty fallback at once.
        try {
            socialMediaList = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            socialMediaList = Lists.newArrayList();
        }

        return socialMediaList;
    }

    @Override
    public List<Category> getCategories(int domainId) {
        // Categories are fetched by domain only, with no language and no paging.
        Call<List<Category>> call = mClient.getCategories(domainId);
        List<Category> categories;
        try {
            categories = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            categories = Lists.newArrayList();
        }
        return categories;
    }

    @Override
    public List<Mapping> getMappings(int domainId, String type) {
        // type is forwarded as the Type query value, and Retrofit drops it from the request when
        // it is null, just as it does for language.
        Call<List<Mapping>> call = mClient.getMappings(domainId, type);
        List<Mapping> mappings;
        try {
            mappings = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            mappings = Lists.newArrayList();
        }
        return mappings;
    }

    @Override
    public List<TripAdvisorRating> getTripAdvisorRatings(int domainId) {
        // Runs once per invocation with no caching, so each repeated call goes to the network.
        Call<List<TripAdvisorRating>> call = mClient.getTripAdvisorRatings(domainId);
        List<TripAdvisorRating> ratings;
        try {
            ratings = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            ratings = Lists.newArrayList();
        }
        return ratings;
    }

    @Override
    public List<Contact> getContacts(int domainId, String language) {
        // A 404 or 500 reply returns null here rather than throwing, because Retrofit reports HTTP
        // errors through the Response, not as an IOException.
        Call<List<Contact>> call = mClient.getContacts(domainId, language);
        List<Contact> contacts;
        try {
            contacts = call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
            contacts = Lists.newArrayList();
        }
        return contacts;
    }
}
