package com.calnolin.models.repositories.ormlite.relations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a garden center to one of its images.
 */
@DatabaseTable
public class GardenCenterImage {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "GardenCenterID")
    private int gardenCenterId;
    @DatabaseField(columnName = "ImageID")
    private int imageId;

    /**
     * ORMLite needs a no-argument constructor.
     */
    public GardenCenterImage() {
    }
}
