package com.calnolin.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An image of the app, linked to its AppDescriptor.
 */
@DatabaseTable
public class AppImage {

    public static final String ID = "Id";
    public static final String APP_DESCRIPTOR = "AppDescriptorID";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;
    @DatabaseField(columnName = APP_DESCRIPTOR, foreign = true)
    private AppDescriptor appDescriptor;

    /**
     * ORMLite needs a no-argument constructor.
     */
    public AppImage() {
    }

    public void setAppDescriptor(AppDescriptor appDescriptor) {
        this.appDescriptor = appDescriptor;
    }
}
