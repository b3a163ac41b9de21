// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps;

/**
 * Receives the map once it is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
