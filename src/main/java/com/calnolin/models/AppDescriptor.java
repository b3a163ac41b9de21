package com.calnolin.models;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

/**
 * Describes the app's look: its images and home screen buttons, each stored in its own table
 * with a link back here.
 */
@DatabaseTable
public class AppDescriptor {

    public static final String ID = "Id";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;
    @ForeignCollectionField
    private ForeignCollection<AppImage> appImages;
    @ForeignCollectionField
    private ForeignCollection<HomeScreenDescriptor> homeScreenDescriptorList;

    /**
     * ORMLite needs a no-argument constructor.
     */
    public AppDescriptor() {
    }

    public Collection<AppImage> getAppImages() {
        return appImages;
    }

    public Collection<HomeScreenDescriptor> getHomeScreenDescriptorList() {
        return homeScreenDescriptorList;
    }
}
