// Stand-in written for this project from its callers, not the Google Maps SDK: no Play services
// maps library for the support library is served here. It keeps the map's markers and camera
// as data and draws no tiles.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
