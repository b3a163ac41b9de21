// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * One camera move: to a point (with or without a zoom), or to fit bounds into a box. Bounds are
 * fitted on the Web Mercator projection with tiles of 256 dp, as map zoom levels are defined.
 */
public final class CameraUpdate {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE_DP = 256;

    private final LatLng mTarget;
    private final Float mZoom;
    private final LatLngBounds mBounds;
    private final int mWidth;
    private final int mHeight;
    private final int mPadding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int width, int height, int padding) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
        mPadding = padding;
    }

    /**
     * The camera after this move, from the current one and the map view's size in pixels.
     */
    CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
        if (mBounds == null) {
            return new CameraPosition(mTarget, mZoom == null ? current.zoom : mZoom);
        }
        int width = mWidth;
        int height = mHeight;
        if (width == 0 && height == 0) {
            if (viewWidth == 0 || viewHeight == 0) {
                throw new IllegalStateException("The map view has not been laid out yet, so its size is 0");
            }
            width = viewWidth;
            height = viewHeight;
        }
        int fitWidth = width - 2 * mPadding;
        int fitHeight = height - 2 * mPadding;
        if (fitWidth <= 0 || fitHeight <= 0) {
            throw new IllegalStateException("The map's size is too small after the padding");
        }

        double west = x(mBounds.southwest.longitude);
        double spanX = x(mBounds.northeast.longitude) - west;
        if (spanX < 0) {
            spanX += 1;
        }
        double north = y(mBounds.northeast.latitude);
        double south = y(mBounds.southwest.latitude);
        double spanY = south - north;

        double tile = TILE_SIZE_DP * Resources.getSystem().getDisplayMetrics().density;
        double zoom = Math.min(log2(fitWidth / (tile * spanX)), log2(fitHeight / (tile * spanY)));
        zoom = Math.max(MIN_ZOOM, Math.min(zoom, MAX_ZOOM));

        LatLng center = new LatLng(latitude((north + south) / 2), (west + spanX / 2) * 360 - 180);
        return new CameraPosition(center, (float) zoom);
    }

    /**
     * Mercator x of a longitude, 0 at 180 degrees west to 1 at 180 degrees east.
     */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /**
     * Mercator y of a latitude, 0.5 at the equator, growing southwards.
     */
    private static double y(double latitude) {
        double radians = Math.toRadians(latitude);
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + radians / 2)) / (2 * Math.PI);
    }

    private static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }

    /**
     * Infinite for a zero span (a single point), which the zoom limit then caps.
     */
    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
