/*
 * Links one home screen entry to an AppDescriptor row through ORMLite; setAppDescriptor is the
 * only way to set that link.
 */
package com.calnolin.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A home screen button, linked to its AppDescriptor.
 */
@DatabaseTable
public class HomeScreenDescriptor {

    public static final String ID = "Id";
    public static final String APP_DESCRIPTOR = "AppDescriptorID";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;
    /**
     * foreign = true stores only the AppDescriptor's id in this column.
     */
    @DatabaseField(columnName = APP_DESCRIPTOR, foreign = true)
    private AppDescriptor appDescriptor;

    /**
     * ORMLite needs a no-argument constructor.
     */
    public HomeScreenDescriptor() {
    }

    public void setAppDescriptor(AppDescriptor appDescriptor) {
        this.appDescriptor = appDescriptor;
    }
}
