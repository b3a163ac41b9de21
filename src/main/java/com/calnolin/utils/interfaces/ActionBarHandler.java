package com.calnolin.utils.interfaces;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * Interface that must be implemented by the Main {@link android.app.Activity} of the application and will be used by
 * the Fragments to access and manipulate the {@link android.support.v7.app.ActionBar}
 */
public interface ActionBarHandler {

    /**
     * Keep the lowercase b: an Activity already has getActionBar() returning the framework
     * ActionBar, and a second method with that name but a different return type would not compile.
     */
    android.support.v7.app.ActionBar getActionbar();

    void setTitle(String title);

    void setTitle(int resId);

    Toolbar getToolbar();

}
