package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Garden center, stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class GardenCenter {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String GARDEN_CENTER_ID = "GardenCenterID";
    public static final String NAME = "Name";

    @DatabaseField(columnName = GARDEN_CENTER_ID, id = true)
    @SerializedName(GARDEN_CENTER_ID)
    private int gardenCenterId;
    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public GardenCenter() {
    }
}
