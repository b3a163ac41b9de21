/*
 * Computes straight-line distances between coordinates with Android's Location.distanceTo,
 * returning meters from the distance overloads and miles from distanceInMi, and checks that a
 * latitude and longitude lie within range.
 */
package com.dalratra.utils;

import android.location.Location;
import android.support.annotation.NonNull;

public class DistanceUtils {
    /**
     * Meters to miles, so 1609.34 meters times this factor gives about 1.0 mile.
     */
    private static final double METERS_TO_MILES = 0.000621371;

    public static double distance(double startLatitude, double startLongitude, double endLatitude,
                                  double endLongitude) {
        Location start = new Location("start");
        start.setLatitude(startLatitude);
        start.setLongitude(startLongitude);

        Location end = new Location("end");
        end.setLatitude(endLatitude);
        end.setLongitude(endLongitude);

        // distanceTo gives meters as a float, widened here to double.
        return start.distanceTo(end);
    }

    public static double distance(@NonNull Location startLocation, double endLatitude, double endLongitude) {
        Location endLocation = new Location("");
        endLocation.setLatitude(endLatitude);
        endLocation.setLongitude(endLongitude);

        return startLocation.distanceTo(endLocation);
    }

    private static double distanceInMi(@NonNull Location startLocation, @NonNull Location endLocation) {
        return startLocation.distanceTo(endLocation) * METERS_TO_MILES;
    }

    public static double distanceInMi(@NonNull Location startLocation, double endLatitude, double endLongitude) {
        Location endLocation = new Location("");
        endLocation.setLatitude(endLatitude);
        endLocation.setLongitude(endLongitude);

        return distanceInMi(startLocation, endLocation);
    }

    public static boolean validCoordinate(double latitude, double longitude) {
        // Bounds are inclusive, so (90, -180) passes and 90.0001 fails; NaN fails every comparison
        // and gives false.
        return latitude >= -90 && latitude <= 90 &&
                longitude >= -180 && longitude <= 180;
    }
}
