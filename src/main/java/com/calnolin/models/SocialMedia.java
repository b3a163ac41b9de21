/*
 * Holds one social media entry as a plain bean. Gson fills its fields by their serialized names,
 * ORMLite maps the same fields to columns, and the getters and setters are the only other access
 * to that per-instance state.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Social media link of the content server ("socialmedia"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class SocialMedia {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String ID = "ID";
    public static final String DOMAIN_ID = "DomainId";
    /**
     * Gson matches keys case-sensitively, so these lower-case names must stay exactly as written
     * even though ID and DomainId are capitalised.
     */
    public static final String LINK = "link";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SORT_ORDER = "sortOrder";

    /**
     * The server's ID is stored as the primary key. ORMLite does not generate it, so an entry
     * parsed without an ID keeps the int default 0.
     */
    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = DOMAIN_ID)
    @SerializedName(DOMAIN_ID)
    private int domainId;
    @DatabaseField(columnName = LINK)
    @SerializedName(LINK)
    private String link;
    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String imageUrl;
    /**
     * A missing key leaves this at 0.
     */
    @DatabaseField(columnName = SORT_ORDER)
    @SerializedName(SORT_ORDER)
    private int sortOrder;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public SocialMedia() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
