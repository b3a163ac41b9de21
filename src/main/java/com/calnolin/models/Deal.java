/*
 * Holds one deal as Gson reads it from JSON and ORMLite stores it, with read-only getters and a
 * Builder for making deals in code. Gson and ORMLite set the private fields reflectively after
 * using the no-argument constructor. Builder collects values, and build() hands itself to the
 * private constructor, which copies every field. Deal has no setters of its own, so a deal made
 * either way is not changed through its own methods afterwards.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Deal row of the content server ("dsdeals"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class Deal {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String DEAL_ID = "DealID";
    /**
     * The remaining constants follow the same rule. Renaming one changes both the JSON key Gson
     * reads and the column ORMLite writes, so stored tables and server data must agree.
     */
    public static final String ACCOUNT_ID = "AccountID";
    public static final String TITLE = "Title";
    public static final String DESCRIPTION = "Description";
    public static final String START_DATE = "StartDate";
    public static final String END_DATE = "EndDate";
    public static final String START_TIME = "StartTime";
    public static final String END_TIME = "EndTime";
    public static final String ADDRESS1 = "Address1";
    public static final String ADDRESS2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String PHONE = "Phone";
    public static final String DISCLAIMER = "Disclaimer";
    public static final String IMAGE_LIST = "Image_List";
    public static final String MISC1 = "Misc1";
    public static final String MISC2 = "Misc2";
    public static final String MISC3 = "Misc3";
    public static final String MISC4 = "Misc4";
    public static final String MISC5 = "Misc5";
    public static final String MISC6 = "Misc6";
    public static final String MISC7 = "Misc7";
    public static final String MISC8 = "Misc8";
    public static final String EMAIL = "Email";
    public static final String ACTIVE = "Active";
    public static final String WEBSITE = "Website";
    public static final String SUB_CATEGORY_ID = "SubCategoryID";
    public static final String SUB_CATEGORY_NAME = "SubCategoryName";
    public static final String LISTING_ID = "ListingID";

    /**
     * DealID is the primary key. A deal built without setDealId has 0 here, so two such deals
     * share one key.
     */
    @DatabaseField(columnName = DEAL_ID, id = true)
    @SerializedName(DEAL_ID)
    private int dealId;
    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;
    @DatabaseField(columnName = TITLE)
    @SerializedName(TITLE)
    private String title;
    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;
    /**
     * Dates and times stay as the server's strings; nothing here parses or checks them.
     */
    @DatabaseField(columnName = START_DATE)
    @SerializedName(START_DATE)
    private String startDate;
    @DatabaseField(columnName = END_DATE)
    @SerializedName(END_DATE)
    private String endDate;
    @DatabaseField(columnName = START_TIME)
    @SerializedName(START_TIME)
    private String startTime;
    @DatabaseField(columnName = END_TIME)
    @SerializedName(END_TIME)
    private String endTime;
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
    @DatabaseField(columnName = PHONE)
    @SerializedName(PHONE)
    private String phone;
    @DatabaseField(columnName = DISCLAIMER)
    @SerializedName(DISCLAIMER)
    private String disclaimer;
    /**
     * Kept as the raw image list string, unlike Contact, which also offers a parsed list.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;
    /**
     * The eight misc fields are plain strings passed through unchanged.
     */
    @DatabaseField(columnName = MISC1)
    @SerializedName(MISC1)
    private String misc1;
    @DatabaseField(columnName = MISC2)
    @SerializedName(MISC2)
    private String misc2;
    @DatabaseField(columnName = MISC3)
    @SerializedName(MISC3)
    private String misc3;
    @DatabaseField(columnName = MISC4)
    @SerializedName(MISC4)
    private String misc4;
    @DatabaseField(columnName = MISC5)
    @SerializedName(MISC5)
    private String misc5;
    @DatabaseField(columnName = MISC6)
    @SerializedName(MISC6)
    private String misc6;
    @DatabaseField(columnName = MISC7)
    @SerializedName(MISC7)
    private String misc7;
    @DatabaseField(columnName = MISC8)
    @SerializedName(MISC8)
    private String misc8;
    @DatabaseField(columnName = EMAIL)
    @SerializedName(EMAIL)
    private String email;
    /**
     * A missing JSON key leaves false, and a builder without setActive also gives false.
     */
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;
    @DatabaseField(columnName = WEBSITE)
    @SerializedName(WEBSITE)
    private String website;
    /**
     * SubCategoryID and SubCategoryName are separate columns; nothing here keeps them consistent
     * with each other.
     */
    @DatabaseField(columnName = SUB_CATEGORY_ID)
    @SerializedName(SUB_CATEGORY_ID)
    private int subCategoryId;
    @DatabaseField(columnName = SUB_CATEGORY_NAME)
    @SerializedName(SUB_CATEGORY_NAME)
    private String subCategoryName;
    /**
     * ListingID links a deal to a listing by number only; no ORMLite foreign field is declared.
     */
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Deal() {
    }

    /**
     * Getters return the stored values as they are, including null strings and 0 for ints that
     * were never set.
     */
    public int getDealId() {
        return dealId;
    }

    public int getAccountId() {
        return accountId;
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

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Address parts come back separately; nothing joins them.
     */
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

    /**
     * The phone is a free string with no formatting applied.
     */
    public String getPhone() {
        return phone;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * Returns the raw string, not a parsed list.
     */
    public String getImageList() {
        return imageList;
    }

    /**
     * Each misc getter returns its slot unchanged; the meaning of the slots is not fixed here.
     */
    public String getMisc1() {
        return misc1;
    }

    public String getMisc2() {
        return misc2;
    }

    public String getMisc3() {
        return misc3;
    }

    public String getMisc4() {
        return misc4;
    }

    public String getMisc5() {
        return misc5;
    }

    public String getMisc6() {
        return misc6;
    }

    public String getMisc7() {
        return misc7;
    }

    public String getMisc8() {
        return misc8;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The stored value defaults to false when nothing set it.
     */
    public boolean isActive() {
        return active;
    }

    public String getWebsite() {
        return website;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     * Returns 0 when the builder never set a listing ID or the server sent 0.
     */
    public int getListingId() {
        return listingId;
    }

    /**
     * Only build() calls this. It copies the builder's current values field by field, so later
     * setter calls on the same builder do not reach a deal already built.
     */
    private Deal(Builder builder) {
        // Copies all 29 fields. A field added to Deal must also be added to Builder and here, or
        // it stays at its default in built deals.
        dealId = builder.dealId;
        accountId = builder.accountId;
        title = builder.title;
        description = builder.description;
        startDate = builder.startDate;
        endDate = builder.endDate;
        startTime = builder.startTime;
        endTime = builder.endTime;
        address1 = builder.address1;
        address2 = builder.address2;
        city = builder.city;
        state = builder.state;
        phone = builder.phone;
        disclaimer = builder.disclaimer;
        imageList = builder.imageList;
        misc1 = builder.misc1;
        misc2 = builder.misc2;
        misc3 = builder.misc3;
        misc4 = builder.misc4;
        misc5 = builder.misc5;
        misc6 = builder.misc6;
        misc7 = builder.misc7;
        misc8 = builder.misc8;
        email = builder.email;
        active = builder.active;
        website = builder.website;
        subCategoryId = builder.subCategoryId;
        subCategoryName = builder.subCategoryName;
        listingId = builder.listingId;
    }

    /**
     * Any setter left uncalled keeps the Java default: 0, false or null.
     */
    public static class Builder {
        /**
         * These mirror Deal's 29 fields one for one, so each setter fills exactly one of them.
         */
        private int dealId;
        private int accountId;
        private String title;
        private String description;
        private String startDate;
        private String endDate;
        private String startTime;
        private String endTime;
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String phone;
        private String disclaimer;
        private String imageList;
        private String misc1;
        private String misc2;
        private String misc3;
        private String misc4;
        private String misc5;
        private String misc6;
        private String misc7;
        private String misc8;
        private String email;
        private boolean active;
        private String website;
        private int subCategoryId;
        private String subCategoryName;
        private int listingId;

        /**
         * A builder can be reused: build() may be called many times, and each call makes a new
         * Deal from the values set so far.
         */
        public Builder() {
        }

        /**
         * Each setter stores its value and returns this builder so calls can be chained, for
         * example new Builder().setDealId(7).setActive(true).build().
         */
        public Builder setDealId(int value) {
            dealId = value;
            return this;
        }

        public Builder setAccountId(int value) {
            accountId = value;
            return this;
        }

        public Builder setTitle(String value) {
            title = value;
            return this;
        }

        public Builder setDescription(String value) {
            description = value;
            return this;
        }

        /**
         * No format is checked; any string, including null, is stored.
         */
        public Builder setStartDate(String value) {
            startDate = value;
            return this;
        }

        public Builder setEndDate(String value) {
            endDate = value;
            return this;
        }

        public Builder setStartTime(String value) {
            startTime = value;
            return this;
        }

        public Builder setEndTime(String value) {
            endTime = value;
            return this;
        }

        /**
         * Address lines are kept apart and each one is set separately.
         */
        public Builder setAddress1(String value) {
            address1 = value;
            return this;
        }

        public Builder setAddress2(String value) {
            address2 = value;
            return this;
        }

        public Builder setCity(String value) {
            city = value;
            return this;
        }

        public Builder setState(String value) {
            state = value;
            return this;
        }

        public Builder setPhone(String value) {
            phone = value;
            return this;
        }

        public Builder setDisclaimer(String value) {
            disclaimer = value;
            return this;
        }

        /**
         * Takes the whole image list as one string, unparsed.
         */
        public Builder setImageList(String value) {
            imageList = value;
            return this;
        }

        /**
         * Calling a setter twice keeps only the second value.
         */
        public Builder setMisc1(String value) {
            misc1 = value;
            return this;
        }

        public Builder setMisc2(String value) {
            misc2 = value;
            return this;
        }

        public Builder setMisc3(String value) {
            misc3 = value;
            return this;
        }

        public Builder setMisc4(String value) {
            misc4 = value;
            return this;
        }

        public Builder setMisc5(String value) {
            misc5 = value;
            return this;
        }

        public Builder setMisc6(String value) {
            misc6 = value;
            return this;
        }

        public Builder setMisc7(String value) {
            misc7 = value;
            return this;
        }

        public Builder setMisc8(String value) {
            misc8 = value;
            return this;
        }

        public Builder setEmail(String value) {
            email = value;
            return this;
        }

        /**
         * Leaving this out builds an inactive deal, since active defaults to false.
         */
        public Builder setActive(boolean value) {
            active = value;
            return this;
        }

        public Builder setWebsite(String value) {
            website = value;
            return this;
        }

        /**
         * The sub-category ID stays 0 when this is not called.
         */
        public Builder setSubCategoryId(int value) {
            subCategoryId = value;
            return this;
        }

        /**
         * Fills subCategoryName, the companion of the ID set by setSubCategoryId; the two are set
         * independently.
         */
        public Builder setSubcategoryName(String value) {
            subCategoryName = value;
            return this;
        }

        /**
         * Links the deal to a listing by its ID; the ID stays 0 when this is not called.
         */
        public Builder setListingId(int value) {
            listingId = value;
            return this;
        }

        /**
         * Each call returns a new Deal, and the builder keeps its values for further builds.
         */
        public Deal build() {
            return new Deal(this);
        }
    }
}
