// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

/**
 * A marker's image: a drawable resource or a bitmap.
 */
public final class BitmapDescriptor {

    @DrawableRes
    private final int mResourceId;
    private final Bitmap mBitmap;

    BitmapDescriptor(@DrawableRes int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /**
     * The drawable resource, or 0 for a bitmap.
     */
    @DrawableRes
    public int getResourceId() {
        return mResourceId;
    }

    /**
     * The bitmap, or null for a drawable resource.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
