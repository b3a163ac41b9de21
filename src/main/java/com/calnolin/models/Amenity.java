package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Listing amenity of the content server ("amenities"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class Amenity {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String AMENITY_ID = "AmenityID";
    public static final String LISTING_ID = "ListingID";
    public static final String NAME = "Name";

    @DatabaseField(columnName = AMENITY_ID, id = true)
    @SerializedName(AMENITY_ID)
    private int amenityId;
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;
    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Amenity() {
    }
}
