// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * A marker on a map. Markers are equal only to themselves.
 */
public final class Marker {

    private final GoogleMap mGoogleMap;
    private final LatLng mPosition;
    private final String mTitle;
    private BitmapDescriptor mIcon;
    private boolean mInfoWindowShown;

    /**
     * Made by {@link GoogleMap#addMarker(MarkerOptions)}.
     */
    public Marker(GoogleMap googleMap, MarkerOptions options) {
        mGoogleMap = googleMap;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    /**
     * The image the marker shows now.
     */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }

    /**
     * Takes the marker off its map.
     */
    public void remove() {
        mInfoWindowShown = false;
        mGoogleMap.removeMarker(this);
    }
}
