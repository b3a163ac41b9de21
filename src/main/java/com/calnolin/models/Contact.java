/*
 * Holds one contact as Gson reads it from JSON and ORMLite stores it, and carries it across
 * Android's Parcel. writeToParcel and the Parcel constructor must list the fields in the same
 * order with the same types, since a Parcel stores no field names. CREATOR is the entry point
 * Android uses to rebuild the object.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Contact (speaker) row of the content server ("dscontacts"), stored by ORMLite and parsed
 * by Gson. Parcelable so it can travel in an Intent.
 */
@DatabaseTable
public class Contact implements Parcelable {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String CONTACT_ID = "ContactID";
    public static final String FIRST_NAME = "FirstName";
    public static final String LAST_NAME = "LastName";
    public static final String TITLE = "Title";
    public static final String COMPANY = "Company";
    public static final String DESCRIPTION = "Description";
    public static final String IMAGE_LIST = "Image_List";
    public static final String FEATURED = "Featured";
    public static final String ACTIVE = "Active";

    /**
     * ContactID is the primary key, so two contacts with the same ID share one key in the table.
     */
    @DatabaseField(columnName = CONTACT_ID, id = true)
    @SerializedName(CONTACT_ID)
    private int contactId;
    @DatabaseField(columnName = FIRST_NAME)
    @SerializedName(FIRST_NAME)
    private String firstName;
    @DatabaseField(columnName = LAST_NAME)
    @SerializedName(LAST_NAME)
    private String lastName;
    @DatabaseField(columnName = TITLE)
    @SerializedName(TITLE)
    private String title;
    @DatabaseField(columnName = COMPANY)
    @SerializedName(COMPANY)
    private String company;
    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;
    /**
     * Kept as the raw string from the server; getImageList parses it on demand.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;
    @DatabaseField(columnName = FEATURED)
    @SerializedName(FEATURED)
    private boolean featured;
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Contact() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * The images of the comma-separated image list.
     */
    public List<Image> getImageList() {
        // Parses the stored string on every call; no parsed list is kept on the object.
        return Image.fromList(imageList, Integer.MAX_VALUE);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Contact(Parcel in) {
        // These nine reads mirror the nine writes below. A new field must be added at the same
        // place in both, or every later field reads the wrong bytes.
        contactId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        title = in.readString();
        company = in.readString();
        description = in.readString();
        imageList = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        featured = in.readByte() != 0;
        active = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(contactId);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(title);
        out.writeString(company);
        out.writeString(description);
        out.writeString(imageList);
        // featured is written before active, matching the read order.
        out.writeByte((byte) (featured ? 1 : 0));
        out.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            // Returns an array of nulls, sized for Parcel to fill.
            return new Contact[size];
        }
    };
}
