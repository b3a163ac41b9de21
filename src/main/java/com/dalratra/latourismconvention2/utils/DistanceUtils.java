/*
 * Computes straight-line distances from the user's location to a listing or an event using
 * Location.distanceTo. It returns miles by default, returns meters for listings on request, and
 * converts meters to feet.
 */
package com.dalratra.latourismconvention2.utils;

import android.location.Location;

import com.calnolin.models.Event;
import com.calnolin.models.Listing;

public final class DistanceUtils {
    private static final double METERS_PER_FOOT = 0.3048;

    private static final double MILES_PER_METER = 0.000621371;

    /**
     * Throwing here means that even reflective instantiation cannot produce an instance.
     */
    private DistanceUtils() {
        throw new AssertionError("No Instances");
    }

    /**
     * Returns miles. The temporary Location takes only the listing's coordinates, and its provider
     * name plays no part in the distance.
     */
    public static double getDistance(Listing listing, Location userLocation) {
        Location listingLocation = new Location("");
        listingLocation.setLatitude(listing.getLatitude());
        listingLocation.setLongitude(listing.getLongitude());

        return distanceTo(userLocation, listingLocation);
    }

    /**
     * Returns raw meters as a float, without the mile conversion that getDistance applies.
     */
    public static float getDistanceInMeters(Listing listing, Location userLocation) {
        Location listingLocation = new Location("listing");
        listingLocation.setLatitude(listing.getLatitude());
        listingLocation.setLongitude(listing.getLongitude());

        return listingLocation.distanceTo(userLocation);
    }

    public static double getDistance(Event event, Location userLocation) {
        Location eventLocation = new Location("");
        eventLocation.setLatitude(event.getLatitude());
        eventLocation.setLongitude(event.getLongitude());

        return distanceTo(userLocation, eventLocation);
    }

    private static double distanceTo(Location location1, Location location2) {
        // distanceTo yields meters. For example, 1609 m times 0.000621371 is about 1 mile.
        double distanceInMeters = location1.distanceTo(location2);
        // results in miles
        return distanceInMeters * MILES_PER_METER;
    }

    /**
     * Expects meters, not the miles that getDistance returns. For example, 30.48 m gives 100 ft.
     */
    public static double getDistanceInFeets(double distanceInMeters) {
        return distanceInMeters / METERS_PER_FOOT;
    }
}
