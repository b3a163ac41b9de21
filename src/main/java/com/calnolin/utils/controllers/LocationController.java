package com.calnolin.utils.controllers;

import android.content.Context;

/**
 * Location access for the screens; AndroidModule provides it.
 */
public class LocationController {

    private final Context mContext;

    public LocationController(Context context) {
        mContext = context;
    }
}
