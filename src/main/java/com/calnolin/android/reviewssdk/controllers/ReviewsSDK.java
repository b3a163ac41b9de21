/*
 * Creates one ReviewsSDK on the first getInstance call and returns that same instance afterward,
 * ignoring the Context passed on later calls.
 */
package com.calnolin.android.reviewssdk.controllers;

import android.content.Context;

import com.calnolin.android.core.controllers.CoreSDK;

public class ReviewsSDK extends CoreSDK {

    private static ReviewsSDK INSTANCE;
    public static ReviewsSDK getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ReviewsSDK(context);
        }
        return INSTANCE;
    }

    protected ReviewsSDK(Context context) {
        super(context);
    }
}
