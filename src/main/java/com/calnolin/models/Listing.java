/*
 * Carries one listing between the server's JSON, an ORMLite table and Android Intents. Each column
 * exists as a string constant, a field annotated for both ORMLite and Gson with that constant, and
 * a getter and setter pair; unlike Event, every field here can be set, so callers can fill or edit
 * a Listing and save it through ORMLite. Latitude, longitude and rating are boxed, so a value
 * never sent stays null through JSON, the table and a parcel. Crossing an Intent depends on the
 * Parcel constructor and writeToParcel stepping through the fields in one shared order.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Listing row of the content server ("dslistings"), stored by ORMLite and parsed by Gson. One
 * listing may come once per category, so rows share a ListingID and are told apart by Id.
 * Parcelable so it can travel in an Intent.
 */
@DatabaseTable
public class Listing implements Parcelable {

    /**
     * Each constant is both the JSON key and the column name; PagesController and the listing
     * filters query several of them by name.
     */
    public static final String ID = "Id";
    /**
     * Changing any of these strings renames both the key Gson looks for and the column ORMLite
     * reads, so tables already created on a device and payloads from the server would stop
     * matching the field.
     */
    public static final String ACCOUNT_ID = "AccountID";
    /**
     * Not unique on its own: a query on this column can return several Listing rows for what the
     * server sent as one listing.
     */
    public static final String LISTING_ID = "ListingID";
    public static final String COMPANY = "Company";
    public static final String PHONE = "Phone";
    public static final String WEBSITE = "Website";
    /**
     * CategoryID, SubCategoryID and SubSubCategoryID are int columns while ParentCategoryID is
     * text, which matters when passing query values for them by name.
     */
    public static final String CATEGORY_ID = "CategoryID";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String PARENT_CATEGORY_ID = "ParentCategoryID";
    public static final String DESCRIPTION = "Description";
    public static final String EMAIL = "Email";
    public static final String ALT_PHONE = "AltPhone";
    public static final String FAX = "Fax";
    public static final String FEATURED = "Featured";
    public static final String TOLL_FREE = "TollFree";
    /**
     * The numbered Misc keys run from 1 to 45 without gaps, each backed by a String field of the
     * same number; another one needs a constant, a field, a getter, a setter and a slot in both
     * parcel methods.
     */
    public static final String MISC1 = "Misc1";
    public static final String MISC2 = "Misc2";
    public static final String MISC3 = "Misc3";
    public static final String MISC4 = "Misc4";
    public static final String MISC5 = "Misc5";
    public static final String MISC6 = "Misc6";
    public static final String MISC7 = "Misc7";
    public static final String MISC8 = "Misc8";
    public static final String MISC9 = "Misc9";
    public static final String MISC10 = "Misc10";
    public static final String MISC11 = "Misc11";
    public static final String MISC12 = "Misc12";
    public static final String MISC13 = "Misc13";
    public static final String MISC14 = "Misc14";
    public static final String MISC15 = "Misc15";
    public static final String MISC16 = "Misc16";
    public static final String MISC17 = "Misc17";
    public static final String MISC18 = "Misc18";
    public static final String MISC19 = "Misc19";
    public static final String MISC20 = "Misc20";
    public static final String MISC21 = "Misc21";
    public static final String MISC22 = "Misc22";
    public static final String MISC23 = "Misc23";
    public static final String MISC24 = "Misc24";
    public static final String MISC25 = "Misc25";
    public static final String MISC26 = "Misc26";
    public static final String MISC27 = "Misc27";
    public static final String MISC28 = "Misc28";
    public static final String MISC29 = "Misc29";
    public static final String MISC30 = "Misc30";
    public static final String MISC31 = "Misc31";
    public static final String MISC32 = "Misc32";
    public static final String MISC33 = "Misc33";
    public static final String MISC34 = "Misc34";
    public static final String MISC35 = "Misc35";
    public static final String MISC36 = "Misc36";
    public static final String MISC37 = "Misc37";
    public static final String MISC38 = "Misc38";
    public static final String MISC39 = "Misc39";
    public static final String MISC40 = "Misc40";
    public static final String MISC41 = "Misc41";
    public static final String MISC42 = "Misc42";
    public static final String MISC43 = "Misc43";
    public static final String MISC44 = "Misc44";
    public static final String MISC45 = "Misc45";
    public static final String ADDRESS1 = "Address1";
    public static final String ADDRESS2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String ZIP = "Zip";
    /**
     * SortKey is a String column, so any ordering on it compares text, where "10" comes before
     * "9".
     */
    public static final String SORT_KEY = "SortKey";
    public static final String IMAGE_LIST = "Image_List";
    public static final String LOGO_LIST = "Logo_List";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String DISPLAY_ORDER = "DisplayOrder";
    public static final String LOCAL_IMAGE_PATH = "LocalImagePath";
    /**
     * Favorite and LocalImagePath are mapped to JSON keys like the rest, so a payload that carries
     * them sets them; one that lacks them leaves false and null on the parsed object.
     */
    public static final String FAVORITE = "Favorite";
    public static final String SUB_CATEGORY_NAME = "SubCategoryName";
    public static final String SUB_CATEGORY_ID = "SubCategoryID";
    public static final String REGION_NAME = "RegionName";
    public static final String REGION_ID = "RegionID";
    /**
     * UniqueID is text, unlike the int id columns, so it matches only on the exact string.
     */
    public static final String UNIQUE_ID = "UniqueID";
    public static final String SUB_SUB_CATEGORY_ID = "SubSubCategoryID";
    public static final String SUB_SUB_CATEGORY_NAME = "SubSubCategoryName";
    public static final String ACTIVE = "Active";
    public static final String RANK_ID = "RankID";
    public static final String DATE_CREATED = "DateCreated";
    public static final String SPONSORED = "Sponsored";
    public static final String RATING = "Rating";
    /**
     * Seven Hour keys follow, numbered 1 to 7, each with its own String field; the text is kept as
     * sent and nothing in this class parses it.
     */
    public static final String HOUR1 = "Hour1";
    public static final String HOUR2 = "Hour2";
    public static final String HOUR3 = "Hour3";
    public static final String HOUR4 = "Hour4";
    public static final String HOUR5 = "Hour5";
    public static final String HOUR6 = "Hour6";
    public static final String HOUR7 = "Hour7";

    /**
     * Taken from the JSON when it has one; otherwise ORMLite numbers the row.
     */
    @DatabaseField(columnName = ID, generatedId = true, allowGeneratedIdInsert = true)
    @SerializedName(ID)
    private int id;
    /**
     * Int fields like this one come out as 0 when the JSON lacks the key, the same value as a 0
     * actually sent by the server.
     */
    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;
    /**
     * Since rows share this value, a lookup by it can return one Listing per category, with Id
     * telling them apart.
     */
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;
    @DatabaseField(columnName = COMPANY)
    @SerializedName(COMPANY)
    private String company;
    @DatabaseField(columnName = PHONE)
    @SerializedName(PHONE)
    private String phone;
    @DatabaseField(columnName = WEBSITE)
    @SerializedName(WEBSITE)
    private String website;
    @DatabaseField(columnName = CATEGORY_ID)
    @SerializedName(CATEGORY_ID)
    private int categoryId;
    @DatabaseField(columnName = CATEGORY_NAME)
    @SerializedName(CATEGORY_NAME)
    private String categoryName;
    /**
     * A String although CategoryID is an int, so a parent id of "12" and a category id of 12 only
     * match after converting one side.
     */
    @DatabaseField(columnName = PARENT_CATEGORY_ID)
    @SerializedName(PARENT_CATEGORY_ID)
    private String parentCategoryId;
    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;
    @DatabaseField(columnName = EMAIL)
    @SerializedName(EMAIL)
    private String email;
    @DatabaseField(columnName = ALT_PHONE)
    @SerializedName(ALT_PHONE)
    private String altPhone;
    @DatabaseField(columnName = FAX)
    @SerializedName(FAX)
    private String fax;
    /**
     * An absent key leaves false; the parcel carries it as a single byte.
     */
    @DatabaseField(columnName = FEATURED)
    @SerializedName(FEATURED)
    private boolean featured;
    /**
     * Text rather than a flag: the server's TollFree value kept as a string.
     */
    @DatabaseField(columnName = TOLL_FREE)
    @SerializedName(TOLL_FREE)
    private String tollfree;
    /**
     * Misc1 through Misc45 are nullable Strings that this class only stores and hands back; each
     * is reached only through its own numbered getter and setter.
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
    @DatabaseField(columnName = MISC9)
    @SerializedName(MISC9)
    private String misc9;
    @DatabaseField(columnName = MISC10)
    @SerializedName(MISC10)
    private String misc10;
    @DatabaseField(columnName = MISC11)
    @SerializedName(MISC11)
    private String misc11;
    @DatabaseField(columnName = MISC12)
    @SerializedName(MISC12)
    private String misc12;
    @DatabaseField(columnName = MISC13)
    @SerializedName(MISC13)
    private String misc13;
    @DatabaseField(columnName = MISC14)
    @SerializedName(MISC14)
    private String misc14;
    @DatabaseField(columnName = MISC15)
    @SerializedName(MISC15)
    private String misc15;
    @DatabaseField(columnName = MISC16)
    @SerializedName(MISC16)
    private String misc16;
    @DatabaseField(columnName = MISC17)
    @SerializedName(MISC17)
    private String misc17;
    @DatabaseField(columnName = MISC18)
    @SerializedName(MISC18)
    private String misc18;
    @DatabaseField(columnName = MISC19)
    @SerializedName(MISC19)
    private String misc19;
    @DatabaseField(columnName = MISC20)
    @SerializedName(MISC20)
    private String misc20;
    @DatabaseField(columnName = MISC21)
    @SerializedName(MISC21)
    private String misc21;
    @DatabaseField(columnName = MISC22)
    @SerializedName(MISC22)
    private String misc22;
    @DatabaseField(columnName = MISC23)
    @SerializedName(MISC23)
    private String misc23;
    @DatabaseField(columnName = MISC24)
    @SerializedName(MISC24)
    private String misc24;
    @DatabaseField(columnName = MISC25)
    @SerializedName(MISC25)
    private String misc25;
    @DatabaseField(columnName = MISC26)
    @SerializedName(MISC26)
    private String misc26;
    @DatabaseField(columnName = MISC27)
    @SerializedName(MISC27)
    private String misc27;
    @DatabaseField(columnName = MISC28)
    @SerializedName(MISC28)
    private String misc28;
    @DatabaseField(columnName = MISC29)
    @SerializedName(MISC29)
    private String misc29;
    @DatabaseField(columnName = MISC30)
    @SerializedName(MISC30)
    private String misc30;
    @DatabaseField(columnName = MISC31)
    @SerializedName(MISC31)
    private String misc31;
    @DatabaseField(columnName = MISC32)
    @SerializedName(MISC32)
    private String misc32;
    @DatabaseField(columnName = MISC33)
    @SerializedName(MISC33)
    private String misc33;
    @DatabaseField(columnName = MISC34)
    @SerializedName(MISC34)
    private String misc34;
    @DatabaseField(columnName = MISC35)
    @SerializedName(MISC35)
    private String misc35;
    @DatabaseField(columnName = MISC36)
    @SerializedName(MISC36)
    private String misc36;
    @DatabaseField(columnName = MISC37)
    @SerializedName(MISC37)
    private String misc37;
    @DatabaseField(columnName = MISC38)
    @SerializedName(MISC38)
    private String misc38;
    @DatabaseField(columnName = MISC39)
    @SerializedName(MISC39)
    private String misc39;
    @DatabaseField(columnName = MISC40)
    @SerializedName(MISC40)
    private String misc40;
    @DatabaseField(columnName = MISC41)
    @SerializedName(MISC41)
    private String misc41;
    @DatabaseField(columnName = MISC42)
    @SerializedName(MISC42)
    private String misc42;
    @DatabaseField(columnName = MISC43)
    @SerializedName(MISC43)
    private String misc43;
    @DatabaseField(columnName = MISC44)
    @SerializedName(MISC44)
    private String misc44;
    @DatabaseField(columnName = MISC45)
    @SerializedName(MISC45)
    private String misc45;
    /**
     * The address parts stay in separate fields; nothing here joins them into one line.
     */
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
    @DatabaseField(columnName = ZIP)
    @SerializedName(ZIP)
    private String zip;
    @DatabaseField(columnName = SORT_KEY)
    @SerializedName(SORT_KEY)
    private String sortKey;
    /**
     * The comma-separated list as sent; getImage and getImageList() return it raw, and
     * getImageList(max) splits it into Image objects.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;
    /**
     * Kept raw; unlike imageList, no method in this class splits it.
     */
    @DatabaseField(columnName = LOGO_LIST)
    @SerializedName(LOGO_LIST)
    private String logoList;
    /**
     * Boxed, so null means no coordinate was sent or stored; unboxing a null, for example in
     * arithmetic, throws NullPointerException.
     */
    @DatabaseField(columnName = LATITUDE)
    @SerializedName(LATITUDE)
    private Double latitude;
    @DatabaseField(columnName = LONGITUDE)
    @SerializedName(LONGITUDE)
    private Double longitude;
    /**
     * Defaults to 0 when absent, which ties with any listing sent with an explicit 0.
     */
    @DatabaseField(columnName = DISPLAY_ORDER)
    @SerializedName(DISPLAY_ORDER)
    private int displayOrder;
    @DatabaseField(columnName = LOCAL_IMAGE_PATH)
    @SerializedName(LOCAL_IMAGE_PATH)
    private String localImagePath;
    /**
     * Part of the JSON mapping and the table alike, and settable through setFavorite, so the
     * stored row keeps whatever value was last saved.
     */
    @DatabaseField(columnName = FAVORITE)
    @SerializedName(FAVORITE)
    private boolean favorite;
    @DatabaseField(columnName = SUB_CATEGORY_NAME)
    @SerializedName(SUB_CATEGORY_NAME)
    private String subcategoryName;
    @DatabaseField(columnName = SUB_CATEGORY_ID)
    @SerializedName(SUB_CATEGORY_ID)
    private int subcategoryId;
    @DatabaseField(columnName = REGION_NAME)
    @SerializedName(REGION_NAME)
    private String regionName;
    @DatabaseField(columnName = REGION_ID)
    @SerializedName(REGION_ID)
    private int regionId;
    /**
     * Nullable text; null when the JSON has no UniqueID.
     */
    @DatabaseField(columnName = UNIQUE_ID)
    @SerializedName(UNIQUE_ID)
    private String uniqueId;
    @DatabaseField(columnName = SUB_SUB_CATEGORY_ID)
    @SerializedName(SUB_SUB_CATEGORY_ID)
    private int subsubCategoryId;
    @DatabaseField(columnName = SUB_SUB_CATEGORY_NAME)
    @SerializedName(SUB_SUB_CATEGORY_NAME)
    private String subSubCategoryName;
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;
    @DatabaseField(columnName = RANK_ID)
    @SerializedName(RANK_ID)
    private int rankId;
    /**
     * Kept as the server's text; no date parsing happens in this class.
     */
    @DatabaseField(columnName = DATE_CREATED)
    @SerializedName(DATE_CREATED)
    private String createdDate;
    @DatabaseField(columnName = SPONSORED)
    @SerializedName(SPONSORED)
    private boolean sponsored;
    /**
     * Boxed like the coordinates: null when no rating came in, and the parcel keeps it null rather
     * than 0.
     */
    @DatabaseField(columnName = RATING)
    @SerializedName(RATING)
    private Float rating;
    /**
     * Each Hour field is a nullable String with no format enforced here.
     */
    @DatabaseField(columnName = HOUR1)
    @SerializedName(HOUR1)
    private String hour1;
    @DatabaseField(columnName = HOUR2)
    @SerializedName(HOUR2)
    private String hour2;
    @DatabaseField(columnName = HOUR3)
    @SerializedName(HOUR3)
    private String hour3;
    @DatabaseField(columnName = HOUR4)
    @SerializedName(HOUR4)
    private String hour4;
    @DatabaseField(columnName = HOUR5)
    @SerializedName(HOUR5)
    private String hour5;
    @DatabaseField(columnName = HOUR6)
    @SerializedName(HOUR6)
    private String hour6;
    @DatabaseField(columnName = HOUR7)
    @SerializedName(HOUR7)
    private String hour7;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Listing() {
    }

    public int getId() {
        return id;
    }

    /**
     * The id is the ORMLite primary key, so an update writes to whichever row has this id; with 0,
     * a create lets ORMLite number the row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getListingId() {
        return listingId;
    }

    /**
     * Changing this regroups the row with other rows of the same ListingID without touching their
     * category fields.
     */
    public void setListingId(int listingId) {
        this.listingId = listingId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getTollfree() {
        return tollfree;
    }

    public void setTollfree(String tollfree) {
        this.tollfree = tollfree;
    }

    public String getMisc1() {
        return misc1;
    }

    public void setMisc1(String misc1) {
        this.misc1 = misc1;
    }

    public String getMisc2() {
        return misc2;
    }

    public void setMisc2(String misc2) {
        this.misc2 = misc2;
    }

    public String getMisc3() {
        return misc3;
    }

    public void setMisc3(String misc3) {
        this.misc3 = misc3;
    }

    public String getMisc4() {
        return misc4;
    }

    public void setMisc4(String misc4) {
        this.misc4 = misc4;
    }

    public String getMisc5() {
        return misc5;
    }

    public void setMisc5(String misc5) {
        this.misc5 = misc5;
    }

    public String getMisc6() {
        return misc6;
    }

    public void setMisc6(String misc6) {
        this.misc6 = misc6;
    }

    public String getMisc7() {
        return misc7;
    }

    public void setMisc7(String misc7) {
        this.misc7 = misc7;
    }

    public String getMisc8() {
        return misc8;
    }

    public void setMisc8(String misc8) {
        this.misc8 = misc8;
    }

    public String getMisc9() {
        return misc9;
    }

    public void setMisc9(String misc9) {
        this.misc9 = misc9;
    }

    /**
     * Null when the server sent no Misc10 or the column holds NULL; callers must check before
     * using the text.
     */
    public String getMisc10() {
        return misc10;
    }

    public void setMisc10(String misc10) {
        this.misc10 = misc10;
    }

    public String getMisc11() {
        return misc11;
    }

    public void setMisc11(String misc11) {
        this.misc11 = misc11;
    }

    public String getMisc12() {
        return misc12;
    }

    public void setMisc12(String misc12) {
        this.misc12 = misc12;
    }

    public String getMisc13() {
        return misc13;
    }

    public void setMisc13(String misc13) {
        this.misc13 = misc13;
    }

    public String getMisc14() {
        return misc14;
    }

    public void setMisc14(String misc14) {
        this.misc14 = misc14;
    }

    public String getMisc15() {
        return misc15;
    }

    public void setMisc15(String misc15) {
        this.misc15 = misc15;
    }

    public String getMisc16() {
        return misc16;
    }

    public void setMisc16(String misc16) {
        this.misc16 = misc16;
    }

    public String getMisc17() {
        return misc17;
    }

    public void setMisc17(String misc17) {
        this.misc17 = misc17;
    }

    public String getMisc18() {
        return misc18;
    }

    public void setMisc18(String misc18) {
        this.misc18 = misc18;
    }

    public String getMisc19() {
        return misc19;
    }

    public void setMisc19(String misc19) {
        this.misc19 = misc19;
    }

    public String getMisc20() {
        return misc20;
    }

    public void setMisc20(String misc20) {
        this.misc20 = misc20;
    }

    public String getMisc21() {
        return misc21;
    }

    public void setMisc21(String misc21) {
        this.misc21 = misc21;
    }

    public String getMisc22() {
        return misc22;
    }

    public void setMisc22(String misc22) {
        this.misc22 = misc22;
    }

    public String getMisc23() {
        return misc23;
    }

    public void setMisc23(String misc23) {
        this.misc23 = misc23;
    }

    public String getMisc24() {
        return misc24;
    }

    public void setMisc24(String misc24) {
        this.misc24 = misc24;
    }

    public String getMisc25() {
        return misc25;
    }

    public void setMisc25(String misc25) {
        this.misc25 = misc25;
    }

    public String getMisc26() {
        return misc26;
    }

    public void setMisc26(String misc26) {
        this.misc26 = misc26;
    }

    public String getMisc27() {
        return misc27;
    }

    public void setMisc27(String misc27) {
        this.misc27 = misc27;
    }

    public String getMisc28() {
        return misc28;
    }

    public void setMisc28(String misc28) {
        this.misc28 = misc28;
    }

    public String getMisc29() {
        return misc29;
    }

    public void setMisc29(String misc29) {
        this.misc29 = misc29;
    }

    public String getMisc30() {
        return misc30;
    }

    public void setMisc30(String misc30) {
        this.misc30 = misc30;
    }

    public String getMisc31() {
        return misc31;
    }

    public void setMisc31(String misc31) {
        this.misc31 = misc31;
    }

    public String getMisc32() {
        return misc32;
    }

    public void setMisc32(String misc32) {
        this.misc32 = misc32;
    }

    public String getMisc33() {
        return misc33;
    }

    public void setMisc33(String misc33) {
        this.misc33 = misc33;
    }

    public String getMisc34() {
        return misc34;
    }

    public void setMisc34(String misc34) {
        this.misc34 = misc34;
    }

    public String getMisc35() {
        return misc35;
    }

    public void setMisc35(String misc35) {
        this.misc35 = misc35;
    }

    public String getMisc36() {
        return misc36;
    }

    public void setMisc36(String misc36) {
        this.misc36 = misc36;
    }

    public String getMisc37() {
        return misc37;
    }

    public void setMisc37(String misc37) {
        this.misc37 = misc37;
    }

    public String getMisc38() {
        return misc38;
    }

    public void setMisc38(String misc38) {
        this.misc38 = misc38;
    }

    public String getMisc39() {
        return misc39;
    }

    public void setMisc39(String misc39) {
        this.misc39 = misc39;
    }

    public String getMisc40() {
        return misc40;
    }

    public void setMisc40(String misc40) {
        this.misc40 = misc40;
    }

    public String getMisc41() {
        return misc41;
    }

    public void setMisc41(String misc41) {
        this.misc41 = misc41;
    }

    public String getMisc42() {
        return misc42;
    }

    public void setMisc42(String misc42) {
        this.misc42 = misc42;
    }

    public String getMisc43() {
        return misc43;
    }

    public void setMisc43(String misc43) {
        this.misc43 = misc43;
    }

    public String getMisc44() {
        return misc44;
    }

    public void setMisc44(String misc44) {
        this.misc44 = misc44;
    }

    /**
     * The last of the numbered Misc fields; there is no Misc46 column or key.
     */
    public String getMisc45() {
        return misc45;
    }

    public void setMisc45(String misc45) {
        this.misc45 = misc45;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Returns the same raw string as getImage; the overload that takes max parses it.
     */
    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getLogoList() {
        return logoList;
    }

    public void setLogoList(String logoList) {
        this.logoList = logoList;
    }

    /**
     * May return null; check before unboxing, for instance before computing a distance.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    /**
     * Sets the field that getSubcategoryName returns and the SubCategoryName column stores.
     */
    public void setSubCategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getSubsubCategoryId() {
        return subsubCategoryId;
    }

    public void setSubsubCategoryId(int subsubCategoryId) {
        this.subsubCategoryId = subsubCategoryId;
    }

    public String getSubSubCategoryName() {
        return subSubCategoryName;
    }

    /**
     * Sets the field that getSubSubCategoryName returns and the SubSubCategoryName column stores.
     */
    public void setSubsubCategoryName(String subSubCategoryName) {
        this.subSubCategoryName = subSubCategoryName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    /**
     * May return null when no rating was sent, so callers that need a number must pick a default
     * themselves.
     */
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * Null when the server sent no Hour1; the text is returned exactly as stored.
     */
    public String getHour1() {
        return hour1;
    }

    public void setHour1(String hour1) {
        this.hour1 = hour1;
    }

    public String getHour2() {
        return hour2;
    }

    public void setHour2(String hour2) {
        this.hour2 = hour2;
    }

    public String getHour3() {
        return hour3;
    }

    public void setHour3(String hour3) {
        this.hour3 = hour3;
    }

    public String getHour4() {
        return hour4;
    }

    public void setHour4(String hour4) {
        this.hour4 = hour4;
    }

    public String getHour5() {
        return hour5;
    }

    public void setHour5(String hour5) {
        this.hour5 = hour5;
    }

    public String getHour6() {
        return hour6;
    }

    public void setHour6(String hour6) {
        this.hour6 = hour6;
    }

    public String getHour7() {
        return hour7;
    }

    public void setHour7(String hour7) {
        this.hour7 = hour7;
    }

    /**
     * The listing's name as shown in lists and on the map: its company.
     */
    public String getTitle() {
        // Returns the company field itself, so setCompany also changes the title, and a null
        // company gives a null title.
        return company;
    }

    /**
     * The raw image list; empty or null when the listing has no image.
     */
    public String getImage() {
        // The same string as getImageList() without arguments, so a blank-only value such as " "
        // still counts as non-empty here, while getImageList(max) would skip it.
        return imageList;
    }

    /**
     * The first max images of the comma-separated image list.
     */
    public List<Image> getImageList(int max) {
        // Traced through Image.fromList: "a.jpg, ,b.jpg,c.jpg" with max 2 splits into four pieces,
        // keeps a.jpg, skips the blank one after trimming, keeps b.jpg, then stops at c.jpg
        // because two images are already held, giving [a.jpg, b.jpg]; a null list or max of 0
        // gives an empty list.
        return Image.fromList(imageList, max);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Listing(Parcel in) {
        // Each read takes the next slot in the parcel, so a field read here out of step with
        // writeToParcel shifts every later value into the wrong field or fails on a type mismatch.
        id = in.readInt();
        accountId = in.readInt();
        listingId = in.readInt();
        company = in.readString();
        phone = in.readString();
        website = in.readString();
        categoryId = in.readInt();
        categoryName = in.readString();
        parentCategoryId = in.readString();
        description = in.readString();
        email = in.readString();
        altPhone = in.readString();
        fax = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        featured = in.readByte() != 0;
        tollfree = in.readString();
        misc1 = in.readString();
        misc2 = in.readString();
        misc3 = in.readString();
        misc4 = in.readString();
        misc5 = in.readString();
        misc6 = in.readString();
        misc7 = in.readString();
        misc8 = in.readString();
        misc9 = in.readString();
        misc10 = in.readString();
        misc11 = in.readString();
        misc12 = in.readString();
        misc13 = in.readString();
        misc14 = in.readString();
        misc15 = in.readString();
        misc16 = in.readString();
        misc17 = in.readString();
        misc18 = in.readString();
        misc19 = in.readString();
        misc20 = in.readString();
        misc21 = in.readString();
        misc22 = in.readString();
        misc23 = in.readString();
        misc24 = in.readString();
        misc25 = in.readString();
        misc26 = in.readString();
        misc27 = in.readString();
        misc28 = in.readString();
        misc29 = in.readString();
        misc30 = in.readString();
        misc31 = in.readString();
        misc32 = in.readString();
        misc33 = in.readString();
        misc34 = in.readString();
        misc35 = in.readString();
        misc36 = in.readString();
        misc37 = in.readString();
        misc38 = in.readString();
        misc39 = in.readString();
        misc40 = in.readString();
        misc41 = in.readString();
        misc42 = in.readString();
        misc43 = in.readString();
        misc44 = in.readString();
        misc45 = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        sortKey = in.readString();
        imageList = in.readString();
        logoList = in.readString();
        // readValue reads the type tag that writeValue wrote first, so a null coordinate comes
        // back as null instead of 0.0.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        displayOrder = in.readInt();
        localImagePath = in.readString();
        favorite = in.readByte() != 0;
        subcategoryName = in.readString();
        subcategoryId = in.readInt();
        regionName = in.readString();
        regionId = in.readInt();
        uniqueId = in.readString();
        subsubCategoryId = in.readInt();
        subSubCategoryName = in.readString();
        active = in.readByte() != 0;
        rankId = in.readInt();
        createdDate = in.readString();
        sponsored = in.readByte() != 0;
        // Read with readValue for the same reason as the coordinates: a null rating stays null.
        rating = (Float) in.readValue(Float.class.getClassLoader());
        hour1 = in.readString();
        hour2 = in.readString();
        hour3 = in.readString();
        hour4 = in.readString();
        hour5 = in.readString();
        hour6 = in.readString();
        hour7 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is the contract with the Parcel constructor; a new field must be written
        // and read at the same position in both.
        out.writeInt(id);
        out.writeInt(accountId);
        out.writeInt(listingId);
        out.writeString(company);
        out.writeString(phone);
        out.writeString(website);
        out.writeInt(categoryId);
        out.writeString(categoryName);
        out.writeString(parentCategoryId);
        out.writeString(description);
        out.writeString(email);
        out.writeString(altPhone);
        out.writeString(fax);
        // The four booleans go out as a 1 or 0 byte each.
        out.writeByte((byte) (featured ? 1 : 0));
        out.writeString(tollfree);
        out.writeString(misc1);
        out.writeString(misc2);
        out.writeString(misc3);
        out.writeString(misc4);
        out.writeString(misc5);
        out.writeString(misc6);
        out.writeString(misc7);
        out.writeString(misc8);
        out.writeString(misc9);
        out.writeString(misc10);
        out.writeString(misc11);
        out.writeString(misc12);
        out.writeString(misc13);
        out.writeString(misc14);
        out.writeString(misc15);
        out.writeString(misc16);
        out.writeString(misc17);
        out.writeString(misc18);
        out.writeString(misc19);
        out.writeString(misc20);
        out.writeString(misc21);
        out.writeString(misc22);
        out.writeString(misc23);
        out.writeString(misc24);
        out.writeString(misc25);
        out.writeString(misc26);
        out.writeString(misc27);
        out.writeString(misc28);
        out.writeString(misc29);
        out.writeString(misc30);
        out.writeString(misc31);
        out.writeString(misc32);
        out.writeString(misc33);
        out.writeString(misc34);
        out.writeString(misc35);
        out.writeString(misc36);
        out.writeString(misc37);
        out.writeString(misc38);
        out.writeString(misc39);
        out.writeString(misc40);
        out.writeString(misc41);
        out.writeString(misc42);
        out.writeString(misc43);
        out.writeString(misc44);
        out.writeString(misc45);
        out.writeString(address1);
        out.writeString(address2);
        out.writeString(city);
        out.writeString(state);
        out.writeString(zip);
        out.writeString(sortKey);
        out.writeString(imageList);
        out.writeString(logoList);
        // writeValue puts a type tag ahead of the value, or a null marker, which is what lets the
        // boxed Double and Float fields carry null.
        out.writeValue(latitude);
        out.writeValue(longitude);
        out.writeInt(displayOrder);
        out.writeString(localImagePath);
        out.writeByte((byte) (favorite ? 1 : 0));
        out.writeString(subcategoryName);
        out.writeInt(subcategoryId);
        out.writeString(regionName);
        out.writeInt(regionId);
        out.writeString(uniqueId);
        out.writeInt(subsubCategoryId);
        out.writeString(subSubCategoryName);
        out.writeByte((byte) (active ? 1 : 0));
        out.writeInt(rankId);
        out.writeString(createdDate);
        out.writeByte((byte) (sponsored ? 1 : 0));
        out.writeValue(rating);
        out.writeString(hour1);
        out.writeString(hour2);
        out.writeString(hour3);
        out.writeString(hour4);
        out.writeString(hour5);
        out.writeString(hour6);
        out.writeString(hour7);
    }

    @Override
    public int describeContents() {
        // 0 because only ints, strings, bytes and boxed numbers are written, none of them file
        // descriptors.
        return 0;
    }

    /**
     * Android finds the creator through a public static field with exactly this name, so renaming
     * it breaks reading a Listing back from an Intent.
     */
    public static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        @Override
        public Listing[] newArray(int size) {
            // Used when a typed Listing array is read from a parcel, for example when a list of
            // listings travels in an Intent.
            return new Listing[size];
        }
    };
}
