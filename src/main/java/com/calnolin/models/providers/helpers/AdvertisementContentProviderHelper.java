/*
 * Converts Advertisement objects to and from ContentValues using the same set of keys in both
 * directions. toContentValues copies each getter's value under a fixed key, and fromContentValues
 * reads those keys back and rebuilds the object through Advertisement.Builder. Keys are
 * case-sensitive and mixed in style (mobiAdID, DomainId, Pages, SortOrder), so a key changed in
 * one method must be changed identically in the other or the round trip breaks.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Advertisement;

public class AdvertisementContentProviderHelper extends ContentProviderHelper<Advertisement>
{
    /**
     * Runs once when the class is initialised, before any of its static methods is first used,
     * passing the model class to the inherited initFieldSet.
     */
    static
    {
        initFieldSet(Advertisement.class);
    }

    /**
     * Expects a non-null advertisement; string getters returning null are stored as null entries,
     * so every key is present in the result.
     */
    public static ContentValues toContentValues(Advertisement advertisement)
    {
        ContentValues values = new ContentValues();

        int mobiAdID = advertisement.getMobiAdId();
        String name = advertisement.getName();
        boolean active = advertisement.isActive();
        int pageID = advertisement.getPageId();
        int domainId = advertisement.getDomainId();
        String linkTo = advertisement.getLinkTo();
        String image = advertisement.getImage();
        String video = advertisement.getVideo();
        String pages = advertisement.getPages();
        String urlKey = advertisement.getUrlKey();
        int locationID = advertisement.getLocationId();
        String startDate = advertisement.getStartDate();
        String endDate = advertisement.getEndDate();
        int adType = advertisement.getAdType();
        int sortOrder = advertisement.getSortOrder();
        int duration = advertisement.getDuration();

        values.put("mobiAdID", mobiAdID);
        values.put("name", name);
        // Stored as a Boolean, which getAsBoolean reads back directly.
        values.put("active", active);
        values.put("pageID", pageID);
        values.put("DomainId", domainId);
        values.put("linkTo", linkTo);
        values.put("image", image);
        values.put("video", video);
        values.put("Pages", pages);
        values.put("urlKey", urlKey);
        values.put("locationID", locationID);
        values.put("startDate", startDate);
        values.put("endDate", endDate);
        values.put("adType", adType);
        values.put("SortOrder", sortOrder);
        values.put("duration", duration);

        return values;
    }

    /**
     * Every int and boolean key must be present with a convertible value: getAsInteger and
     * getAsBoolean return null otherwise, and unboxing that null into a primitive throws
     * NullPointerException. String keys may be absent and simply come back null. For example,
     * values holding only name fails at the first line on mobiAdID, while values from
     * toContentValues always round-trip.
     */
    public static Advertisement fromContentValues(ContentValues values)
    {
        int mobiAdID = values.getAsInteger("mobiAdID");
        String name = values.getAsString("name");
        boolean active = values.getAsBoolean("active");
        int pageID = values.getAsInteger("pageID");
        int domainId = values.getAsInteger("DomainId");
        String linkTo = values.getAsString("linkTo");
        String image = values.getAsString("image");
        String video = values.getAsString("video");
        String pages = values.getAsString("Pages");
        String urlKey = values.getAsString("urlKey");
        int locationID = values.getAsInteger("locationID");
        String startDate = values.getAsString("startDate");
        String endDate = values.getAsString("endDate");
        int adType = values.getAsInteger("adType");
        int sortOrder = values.getAsInteger("SortOrder");
        int duration = values.getAsInteger("duration");

        // Returns a new Advertisement on each call; values is only read, never changed.
        return new Advertisement.Builder()
                .setMobiAdId(mobiAdID)
                .setName(name)
                .setActive(active)
                .setPageId(pageID)
                .setDomainId(domainId)
                .setLinkTo(linkTo)
                .setImage(image)
                .setVideo(video)
                .setPages(pages)
                .setUrlKey(urlKey)
                .setLocationId(locationID)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setAdType(adType)
                .setSortOrder(sortOrder)
                .setDuration(duration)
                .build();
    }
}
