/*
 * Base for the map controllers. It holds the Context and GoogleMap and turns on the device
 * location layer when fine location permission is granted. It also offers camera moves to a point,
 * a listing or a bounds, and converts a path from the Google Maps web-services LatLng type to the
 * Android one.
 */
package com.dalratra.latourismconvention2.controllers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;

import java.util.ArrayList;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class MapController {

    /**
     * Zoom used by animateCamera(LatLng).
     */
    protected static final float SINGLE_MARKER_ZOOM_LEVEL = 14f;

    protected Context mContext;
    protected GoogleMap mGoogleMap;

    public MapController(Context context, GoogleMap googleMap) {
        this.mContext = context;
        this.mGoogleMap = googleMap;
        enableDeviceLocation();
    }

    /**
     * Without the permission, setMyLocationEnabled would throw a SecurityException, so the layer
     * and its button stay off.
     */
    private void enableDeviceLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    public void animateCamera(final LatLng location) {
        if (ObjectUtils.isNull(location)) {
            return;
        }

        // Moves at once, without animation, and sets the zoom; the Listing overload below keeps
        // the current zoom.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, SINGLE_MARKER_ZOOM_LEVEL));
    }

    public void animateCamera(final Listing listing) {
        if (ObjectUtils.isNull(listing)) {
            return;
        }

        LatLng latlng = new LatLng(listing.getLatitude(), listing.getLongitude());

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
    }

    protected void animateTo(LatLngBounds bounds) {
        // The bounds-only form of newLatLngBounds needs the map to have been laid out, so this
        // must run after layout; the padding comes from a dimension resource.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
                bounds, mContext.getResources().getDimensionPixelSize(R.dimen.map_padding));

        mGoogleMap.animateCamera(cu);
    }

    /**
     * Returns a new mutable list with one point per input, in the same order; an invalid path
     * gives an empty list.
     */
    protected List<LatLng> convertToGoogleLatLng(List<com.google.maps.model.LatLng> path) {
        List<LatLng> googlePath = Lists.newArrayList(new ArrayList<LatLng>());

        if (!ListUtils.isValidList(path)) {
            return googlePath;
        }

        for (com.google.maps.model.LatLng item : path) {
            googlePath.add(new LatLng(item.lat, item.lng));
        }

        return googlePath;
    }
}
