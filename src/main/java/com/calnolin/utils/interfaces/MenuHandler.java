package com.calnolin.utils.interfaces;

/**
 * Interface that must be implemented by the Main {@link android.app.Activity} of the application and will be used by
 * the Fragments to access and manipulate the activity menu
 */
public interface MenuHandler {

    /**
     * Called by fragments to open or close the activity's left drawer, without holding a reference
     * to the activity.
     */
    public void toggleLeftDrawer();

}
