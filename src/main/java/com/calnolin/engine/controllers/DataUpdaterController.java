/*
 * Routes each downloaded list to the updater for its content type. The updaters come in through
 * the constructor, and each save method forwards its list to exactly one of them. Apart from these
 * references the class keeps no state, and it imposes no order among the save calls. Mapping saves
 * are the only ones that also pass a type string along.
 */
package com.calnolin.engine.controllers;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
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
 * Saves what SynchController downloads, one updater per content type. A null list (a failed
 * download) keeps what is stored.
 */
public class DataUpdaterController {

    /**
     * Final and set only in the constructor, so each save method always reaches the same updater
     * instance.
     */
    private final AdvertisenmentDataUpdater mAdvertisenmentDataUpdater;
    private final AmenityDataUpdater mAmenityDataUpdater;
    private final BannerDataUpdater mBannerDataUpdater;
    private final CategoryDataUpdater mCategoryDataUpdater;
    private final CmsPageDataUpdater mCmsPageDataUpdater;
    private final DealDataUpdater mDealDataUpdater;
    private final GardenCenterDataUpdater mGardenCenterDataUpdater;
    private final ListingDataUpdater mListingDataUpdater;
    private final MappingDataUpdater mMappingDataUpdater;
    private final PhotoDataUpdater mPhotoDataUpdater;
    private final SocialMediaDataUpdater mSocialMediaDataUpdater;
    private final TripAdvisorRatingDataUpdater mTripAdvisorRatingDataUpdater;
    private final EventDataUpdater mEventDataUpdater;
    private final ContactDataUpdater mContactDataUpdater;

    /**
     * Nothing here checks for null, so a missing updater shows up only when its save method is
     * called.
     */
    public DataUpdaterController(AdvertisenmentDataUpdater advertisenmentDataUpdater,
            AmenityDataUpdater amenityDataUpdater, BannerDataUpdater bannerDataUpdater,
            CategoryDataUpdater categoryDataUpdater, CmsPageDataUpdater cmsPageDataUpdater,
            DealDataUpdater dealDataUpdater, GardenCenterDataUpdater gardenCenterDataUpdater,
            ListingDataUpdater listingDataUpdater, MappingDataUpdater mappingDataUpdater,
            PhotoDataUpdater photoDataUpdater, SocialMediaDataUpdater socialMediaDataUpdater,
            TripAdvisorRatingDataUpdater tripAdvisorRatingDataUpdater,
            EventDataUpdater eventDataUpdater, ContactDataUpdater contactDataUpdater) {
        mAdvertisenmentDataUpdater = advertisenmentDataUpdater;
        mAmenityDataUpdater = amenityDataUpdater;
        mBannerDataUpdater = bannerDataUpdater;
        mCategoryDataUpdater = categoryDataUpdater;
        mCmsPageDataUpdater = cmsPageDataUpdater;
        mDealDataUpdater = dealDataUpdater;
        mGardenCenterDataUpdater = gardenCenterDataUpdater;
        mListingDataUpdater = listingDataUpdater;
        mMappingDataUpdater = mappingDataUpdater;
        mPhotoDataUpdater = photoDataUpdater;
        mSocialMediaDataUpdater = socialMediaDataUpdater;
        mTripAdvisorRatingDataUpdater = tripAdvisorRatingDataUpdater;
        mEventDataUpdater = eventDataUpdater;
        mContactDataUpdater = contactDataUpdater;
    }

    /**
     * Passes the ratings list on unchanged; whether rows are replaced or merged is left to the
     * rating updater.
     */
    public void saveDownloadedTripAdvisorRatings(List<TripAdvisorRating> ratings, int domainId) {
        mTripAdvisorRatingDataUpdater.update(ratings);
    }

    /**
     * Hands the categories to the category updater as one list, in the order given.
     */
    public void savedDownloadedCategories(List<Category> categories, int domainId) {
        mCategoryDataUpdater.update(categories);
    }

    /**
     * Passes the social media entries straight to their updater.
     */
    public void saveDownloadedSocialMedias(List<SocialMedia> socialMedias, int domainId) {
        mSocialMediaDataUpdater.update(socialMedias);
    }

    /**
     * Hands the listings to the listing updater, which also receives a null list unchanged.
     */
    public void savedDownloadedListings(List<Listing> listings, int domainId) {
        mListingDataUpdater.update(listings);
    }

    /**
     * Forwards the amenities as one list to the amenity updater.
     */
    public void savedDownloadedAmenities(List<Amenity> amenities, int domainId) {
        mAmenityDataUpdater.update(amenities);
    }

    /**
     * Sends the downloaded advertisements to the advertisement updater as a whole.
     */
    public void saveDownloadedAds(List<Advertisement> ads, int domainId) {
        mAdvertisenmentDataUpdater.update(ads);
    }

    /**
     * Forwards the CMS pages to the page updater in one call.
     */
    public void savedDownloadedPages(List<CMSPage> pages, int domainId) {
        mCmsPageDataUpdater.update(pages);
    }

    /**
     * Hands the deals to the deal updater as one list.
     */
    public void savedDownloadedDeals(List<Deal> deals, int domainId) {
        mDealDataUpdater.update(deals);
    }

    /**
     * Passes the banners unchanged to the banner updater.
     */
    public void savedDownloadedBanners(List<Banner> banners, int domainId) {
        mBannerDataUpdater.update(banners);
    }

    /**
     * The only save with an extra argument: the type goes to the mapping updater together with the
     * list, so mappings of each type arrive in their own call.
     */
    public void saveDownloadedMappings(List<Mapping> mappings, int domainId, String type) {
        mMappingDataUpdater.update(mappings, type);
    }

    /**
     * Forwards the contacts to the contact updater in one call.
     */
    public void saveDownloadedContacts(List<Contact> contacts, int domainId) {
        mContactDataUpdater.update(contacts);
    }

    /**
     * Hands the events to the event updater; EventsController later reads them back through the
     * event repository.
     */
    public void saveDownloadedEvents(List<Event> events, int domainId) {
        mEventDataUpdater.update(events);
    }

    /**
     * Passes the photos unchanged to the photo updater.
     */
    public void saveDownloadedPhotos(List<Photo> photos, int domainId) {
        mPhotoDataUpdater.update(photos);
    }
}
