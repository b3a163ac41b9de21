/*
 * Holds one event as Gson parses it from the server's JSON and ORMLite stores it, with each string
 * constant naming both the JSON key and the column of one field. Outside code only reads it
 * through getters; values arrive through Gson, ORMLite or the Parcel constructor. Passing an Event
 * through an Intent relies on writeToParcel and the Parcel constructor visiting the fields in one
 * shared order, and on the CREATOR field that Android calls to rebuild it. getImageList turns the
 * stored comma-separated string into Image objects anew on each call.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Event row of the content server ("dsevents"), stored by ORMLite and parsed by Gson.
 * StartDate is "yyyy-MM-dd'T'..." and StartTime like "7:30PM". Parcelable so it can travel in
 * an Intent.
 */
@DatabaseTable
public class Event implements Parcelable {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String ID = "Id";
    /**
     * Changing any of these strings renames both the key Gson matches and the column ORMLite
     * reads, so tables already created on a device would no longer line up with the field.
     */
    public static final String EVENT_ID = "EventID";
    public static final String TITLE = "Title";
    public static final String DESCRIPTION = "Description";
    public static final String START_DATE = "StartDate";
    public static final String START_TIME = "StartTime";
    public static final String ADDRESS1 = "Address1";
    public static final String ADDRESS2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String REGION_NAME = "RegionName";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String IMAGE_LIST = "Image_List";
    public static final String MISC1 = "Misc1";
    public static final String ACTIVE = "Active";

    /**
     * With allowGeneratedIdInsert, a nonzero Id parsed from JSON is inserted as given, while 0
     * lets ORMLite assign the next id.
     */
    @DatabaseField(columnName = ID, generatedId = true, allowGeneratedIdInsert = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = EVENT_ID)
    @SerializedName(EVENT_ID)
    private int eventId;
    @DatabaseField(columnName = TITLE)
    @SerializedName(TITLE)
    private String title;
    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;
    @DatabaseField(columnName = START_DATE)
    @SerializedName(START_DATE)
    private String startDate;
    @DatabaseField(columnName = START_TIME)
    @SerializedName(START_TIME)
    private String startTime;
    @DatabaseField(columnName = ADDRESS1)
    @SerializedName(ADDRESS1)
    private String address1;
    @DatabaseField(columnName = ADDRESS2)
    @SerializedName(ADDRESS2)
    private String address2;
    @DatabaseField(columnName = CITY)
    @SerializedName(CITY)
    private String city;
    @DatabaseField(columnName = STATE)
    @SerializedName(STATE)
    private String state;
    @DatabaseField(columnName = REGION_NAME)
    @SerializedName(REGION_NAME)
    private String regionName;
    /**
     * A primitive double: an absent or JSON-null value leaves 0.0, where Listing's boxed
     * coordinates would stay null.
     */
    @DatabaseField(columnName = LATITUDE)
    @SerializedName(LATITUDE)
    private double latitude;
    @DatabaseField(columnName = LONGITUDE)
    @SerializedName(LONGITUDE)
    private double longitude;
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;
    @DatabaseField(columnName = MISC1)
    @SerializedName(MISC1)
    private String misc1;
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Event() {
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getRegionName() {
        return regionName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMisc1() {
        return misc1;
    }

    /**
     * The first max images of the comma-separated image list.
     */
    public List<Image> getImageList(int max) {
        // Splits the string on each call; with "x.jpg,y.jpg" and max 1 the result is [x.jpg], and
        // a null imageList or a max of 0 or less gives an empty list.
        return Image.fromList(imageList, max);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Event(Parcel in) {
        // Each read takes the next slot in the parcel, so a read added, dropped or moved here
        // without the same change in writeToParcel shifts every later field.
        id = in.readInt();
        eventId = in.readInt();
        title = in.readString();
        description = in.readString();
        startDate = in.readString();
        startTime = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        regionName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        imageList = in.readString();
        misc1 = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        active = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null and readString gives it back as null, so unset text fields
        // survive the round trip.
        out.writeInt(id);
        out.writeInt(eventId);
        out.writeString(title);
        out.writeString(description);
        out.writeString(startDate);
        out.writeString(startTime);
        out.writeString(address1);
        out.writeString(address2);
        out.writeString(city);
        out.writeString(state);
        out.writeString(regionName);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeString(imageList);
        out.writeString(misc1);
        out.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because only ints, strings, doubles and a byte are written, none of them file
        // descriptors.
        return 0;
    }

    /**
     * Android finds the creator through a public static field with exactly this name, so renaming
     * it breaks unparceling.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            // Used when a typed Event array is read from a parcel.
            return new Event[size];
        }
    };
}
