// Stand-in written for this project from its callers, not Google's Maps SDK: the real map's
// renderer is Google Play services, a host these machines lack, so this package is a plain
// stand-in for com.google.android.gms.maps.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A fragment holding one map. Its view is a blank surface (nothing renders tiles here); the map
 * keeps what is put on it.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap mGoogleMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        mGoogleMap.setMapView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        mGoogleMap.setMapView(null);
        super.onDestroyView();
    }

    /**
     * Hands the map to the callback on the main thread, after the current call returns.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mGoogleMap);
            }
        });
    }
}
