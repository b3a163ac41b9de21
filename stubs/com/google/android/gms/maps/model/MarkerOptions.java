// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps.model;

/**
 * What a new marker shows: its position, image and title.
 */
public final class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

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

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }
}
