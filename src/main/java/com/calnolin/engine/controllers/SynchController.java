/*
 * Pulls each kind of content for a domain from the web service controller and hands it to the data
 * updater controller for storage. Every download method follows the same fetch-then-save pattern
 * inside its own try block, printing and swallowing any exception so that one failed kind leaves
 * the others untouched. downloadData runs them all in a fixed sequence and uses a flag to choose
 * standard or custom fetches for deals, listings and events. Listings are the only kind fetched in
 * pages, and the two injected controllers, assigned only in the constructor, are the only state.
 */
package com.calnolin.engine.controllers;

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
import com.calnolin.utils.ListUtils;
import com.calnolin.webservices.interfaces.WebServiceController;

import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class SynchController {

	/**
	 * Page size sent with every listings request; downloadListings keeps requesting further pages
	 * of this size.
	 */
	private static final int MAX_PAGE_SIZE = 20;
	@SuppressWarnings("unused")
	private static final String TAG = "SynchController";

	private DataUpdaterController mDataUpdaterController;
	private WebServiceController mWebServiceController;


	@Inject
	public SynchController(DataUpdaterController dataUpdaterController,
			WebServiceController webServiceController){
		this.mWebServiceController = webServiceController;
		this.mDataUpdaterController = dataUpdaterController;
	}

	/**
	 * If the fetch throws, the save is skipped and only the stack trace is printed, so this call
	 * changes nothing in storage.
	 */
	public void downloadTripAdvisorRatings(int domainId) {
		try {
			List<TripAdvisorRating> ratings = mWebServiceController.getTripAdvisorRatings(domainId);
			mDataUpdaterController.saveDownloadedTripAdvisorRatings(ratings, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void downloadCategories(int domainId) {
		try {
			List<Category> categories = mWebServiceController.getCategories(domainId);
			mDataUpdaterController.savedDownloadedCategories(categories, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void downloadSocialMedia(int domainId) {
		try {
			List<SocialMedia> socialMedias = mWebServiceController.getSocialMedia(domainId);
			mDataUpdaterController.saveDownloadedSocialMedias(socialMedias, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Two independent steps, all listing pages and then the amenities for the same type, each in
	 * its own try block so amenities are still fetched when listings fail.
	 */
	public void downloadListings(int domainId, String type) {

		try {
			// Starts at 0 and is pre-incremented in the call, so the first request asks for page
			// 1.
			int pageNum = 0;
			List<Listing> listings = Lists.newArrayList();
			List<Listing> listingsChunk;
			// The loop always makes at least one request, and each chunk is appended before it is
			// checked, so the chunk that ends the loop is kept too; if the helper rejects the
			// third chunk, three requests are made and all three chunks are appended.
			do {
				listingsChunk = mWebServiceController.getListings(domainId, MAX_PAGE_SIZE, ++pageNum, type);
				listings.addAll(listingsChunk);
			}while(ListUtils.isValidList(listingsChunk));
			// Saving happens once, after the last page, so an exception on any page drops every
			// page already fetched.
			mDataUpdaterController.savedDownloadedListings(listings, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			List<Amenity> listingAmenities = mWebServiceController.getAmenities(domainId, type);
			mDataUpdaterController.savedDownloadedAmenities(listingAmenities, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}	

	public void downloadAds(int domainId) {
		try {
			List<Advertisement> ads = mWebServiceController.getAdvertisements(domainId);
			mDataUpdaterController.saveDownloadedAds(ads, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void downloadPages(int domainId, String pageType) {
		try {
			List<CMSPage> pages = mWebServiceController.getPages(domainId, pageType);
			mDataUpdaterController.savedDownloadedPages(pages, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void downloadPages(int domainId, String pageType, boolean ensureAmenities) {
		downloadPages(domainId, pageType);
	}

	public void downloadDeals(int domainId, String type) {
		try {
			List<Deal> deals = mWebServiceController.getDeals(domainId, type);
			mDataUpdaterController.savedDownloadedDeals(deals, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	public void downloadBanners(int domainId, String type) {
		try {
			List<Banner> banners = mWebServiceController.getBanners(domainId, type);
			mDataUpdaterController.savedDownloadedBanners(banners, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other savers, this one also receives the type, so the same domain can store
	 * mappings for several types.
	 */
	public void downloadMappings(int domainId, String pageType) {
		try {
			List<Mapping> mappings = mWebServiceController.getMappings(domainId, pageType);
			mDataUpdaterController.saveDownloadedMappings(mappings, domainId, pageType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void downloadContacts(int domainId, String pageType) {
		try {
			List<Contact> contacts = mWebServiceController.getContacts(domainId, pageType);
			mDataUpdaterController.saveDownloadedContacts(contacts, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void downloadEvents(int domainId, String type) {
		try {
			List<Event> events = mWebServiceController.getEvents(domainId, type);
			mDataUpdaterController.saveDownloadedEvents(events, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	/**
	 * Custom events go through the same saver as standard events.
	 */
	public void downloadCustomEvents(int domainId, String type) {
		try {
			List<Event> events = mWebServiceController.getCustomEvents(domainId, type);
			mDataUpdaterController.saveDownloadedEvents(events, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void downloadPhotos(int domainId) {
		try {
			List<Photo> photos = mWebServiceController.getPhotos(domainId);
			mDataUpdaterController.saveDownloadedPhotos(photos, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike downloadListings, this uses a single request with no paging and marks every listing
	 * active before saving.
	 */
	public void downloadCustomListings(int domainId, String type) {
		try {
			List<Listing> listings = mWebServiceController.getCustomListings(domainId, type);
			
			// Must come before the save so that the stored listings carry the active flag.
			setActiveFlag(listings);
			
			mDataUpdaterController.savedDownloadedListings(listings, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			List<Amenity> listingAmenities = mWebServiceController.getAmenities(domainId, type);
			mDataUpdaterController.savedDownloadedAmenities(listingAmenities, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	
	/**
	 * Marks every listing in the given list as active.
	 */
	private void setActiveFlag(List<Listing> listings) {
		for(Listing listing : listings) {
			listing.setActive(true);
		}
	}
	
	

	public void downloadCustomDeals(int domainId, String type) {
		try {
			List<Deal> deals = mWebServiceController.getCustomDeals(domainId, type);
			mDataUpdaterController.savedDownloadedDeals(deals, domainId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the standard, non-custom fetches.
	 */
	public void downloadData(int domainId, String pageType) {
		downloadData(domainId, pageType, true);
	}

	/**
	 * Each call below catches its own exceptions, so a failure early in the sequence does not stop
	 * the later downloads.
	 */
	public void downloadData(int domainId, String pageType, boolean defaultApp) {
		downloadPages(domainId, pageType);
		downloadBanners(domainId, pageType);
		downloadAds(domainId);
		downloadPhotos(domainId);
		downloadTripAdvisorRatings(domainId);
		downloadSocialMedia(domainId);
		downloadCategories(domainId);
		// Mappings are fetched for these two fixed types whatever pageType is.
		downloadMappings(domainId, "Events");
		downloadMappings(domainId, "Listings");
		// When true, standard deals, paged listings and events are fetched; otherwise the custom
		// fetches run, and those listings are forced active.
		if(defaultApp){
			downloadDeals(domainId, pageType);
			downloadListings(domainId, pageType);
			downloadEvents(domainId, pageType);
		}else{
			downloadCustomDeals(domainId, pageType);
			downloadCustomListings(domainId, pageType);
			downloadCustomEvents(domainId, pageType);
		}
	}

}
