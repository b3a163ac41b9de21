// Stand-in written for this project from its callers, not the Google Maps SDK: no Play services
// maps library for the support library is served here. It keeps the map's markers and camera
// as data and draws no tiles.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }
}
