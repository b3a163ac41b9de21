package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Banner of the content server ("banners"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class Banner {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String BANNER_ID = "BannerID";
    public static final String IMAGE = "Image";
    public static final String LINK = "Link";
    public static final String ACTIVE = "Active";

    @DatabaseField(columnName = BANNER_ID, id = true)
    @SerializedName(BANNER_ID)
    private int bannerId;
    @DatabaseField(columnName = IMAGE)
    @SerializedName(IMAGE)
    private String image;
    @DatabaseField(columnName = LINK)
    @SerializedName(LINK)
    private String link;
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Banner() {
    }
}
