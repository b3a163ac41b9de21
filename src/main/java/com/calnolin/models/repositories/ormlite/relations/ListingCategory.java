package com.calnolin.models.repositories.ormlite.relations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a listing to one of its categories.
 */
@DatabaseTable
public class ListingCategory {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "ListingID")
    private int listingId;
    @DatabaseField(columnName = "CategoryID")
    private int categoryId;

    /**
     * ORMLite needs a no-argument constructor.
     */
    public ListingCategory() {
    }
}
