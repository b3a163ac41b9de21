/*
 * Joins address parts into one comma-separated line for a listing or an event, and returns null
 * when given null. Null parts are skipped, but empty strings are kept, so an empty address2 yields
 * "A, , B".
 */
package com.dalratra.latourismconvention2.utils;

import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;

import net.tribe7.common.base.Joiner;

public class AddressUtils {
    public static String getFullAddress(Listing listing) {
        if (ObjectUtils.isNotNull(listing)) {
            return Joiner.on(", ").skipNulls().join(listing.getAddress1(), listing.getAddress2(),
                    listing.getCity(), listing.getState(), listing.getZip());
        }

        return null;
    }

    public static String getFullAddress(Event event) {
        if (ObjectUtils.isNotNull(event)) {
            // Events end with the region name, whereas listings end with the zip code.
            return Joiner.on(", ").skipNulls().join(event.getAddress1(), event.getAddress2(),
                    event.getCity(), event.getState(), event.getRegionName());
        }

        return null;
    }
}
