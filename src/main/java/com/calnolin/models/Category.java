package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Listing category of the content server ("dscategories"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class Category {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String CATEGORY_ID = "CategoryID";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String PARENT_CATEGORY_ID = "ParentCategoryID";

    @DatabaseField(columnName = CATEGORY_ID, id = true)
    @SerializedName(CATEGORY_ID)
    private int categoryId;
    @DatabaseField(columnName = CATEGORY_NAME)
    @SerializedName(CATEGORY_NAME)
    private String categoryName;
    @DatabaseField(columnName = PARENT_CATEGORY_ID)
    @SerializedName(PARENT_CATEGORY_ID)
    private int parentCategoryId;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Category() {
    }
}
