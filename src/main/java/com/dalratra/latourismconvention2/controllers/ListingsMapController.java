/*
 * Shows a set of listings as markers on a Google map, fits the camera to them and highlights the
 * marker the user taps. addMarkers fills a bi-map from each listing to its marker. getClicked
 * reads that map in reverse to turn a tapped marker back into its listing, and clean removes the
 * markers and empties the map. The map's click callbacks are registered to this object, which
 * swaps the selected marker's icon and resets it when the map itself is clicked.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;

import java.util.List;

import net.tribe7.common.collect.BiMap;
import net.tribe7.common.collect.ImmutableBiMap;

public class ListingsMapController extends MapController implements GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * Pixel size and padding passed to newLatLngBounds in addMarkers, so the bounds are fitted to
     * a given size rather than to the map view's own size.
     */
    private int width;
    private int height;
    private int padding;

    /**
     * Marker currently drawn with the selected pin, or null when none is selected.
     */
    private Marker mSelectedMarker;
    private BiMap<Listing, Marker> mMarkerMap;

    public ListingsMapController(Context context, GoogleMap googleMap, int width, int height, int padding) {
        super(context, googleMap);

        this.width = width;
        this.height = height;
        this.padding = padding;

        // Runs after the MapController constructor, so the my-location button that constructor may
        // have enabled is switched off again here.
        this.mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
        this.mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.mGoogleMap.setOnMapClickListener(this);
        this.mGoogleMap.setOnMarkerClickListener(this);
    }

    public void clean() {
        if (mMarkerMap != null) {
            for (Marker marker : mMarkerMap.values()) {
                marker.remove();
            }

            // Reset to an empty map so getClicked finds no listing for the removed markers.
            mMarkerMap = ImmutableBiMap.<Listing, Marker>builder().build();
        }

        mSelectedMarker = null;
    }

    public void addMarkers(List<Listing> listings) {
        if (!ListUtils.isValidList(listings)) {
            return;
        }

        try {
            // ImmutableBiMap needs unique keys and values, so two equal listings make build throw,
            // which the catch below logs. If any step throws, the markers already placed stay on
            // the map and mMarkerMap keeps its previous contents.
            ImmutableBiMap.Builder<Listing, Marker> builder = ImmutableBiMap.builder();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            for (Listing listing : listings) {
                Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(
                        new LatLng(
                                listing.getLatitude(),
                                listing.getLongitude()
                        )
                ).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.group_copy_24)
                ).title(listing.getTitle()));

                builder.put(listing, marker);

                boundsBuilder.include(marker.getPosition());
            }

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), width, height, padding);

            mGoogleMap.moveCamera(cu);

            // Assigned only after the camera move has succeeded.
            mMarkerMap = builder.build();
        } catch (Exception ex) {
            Log.e("ListingsMapController", "addMarkers: ", ex);
        }
    }

    /**
     * Decodes the drawable and doubles its size without filtering, so a 24x24 bitmap becomes
     * 48x48. The descriptor is made before the scaled bitmap is recycled.
     */
    private BitmapDescriptor getUpScaledMarker(@DrawableRes int drawable) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(mContext.getResources(), drawable);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                imageBitmap, (int) (imageBitmap.getWidth() * 2.0f), (int) (imageBitmap.getHeight() * 2.0f), false);

        BitmapDescriptor scaledMarkerIcon = BitmapDescriptorFactory.fromBitmap(resizedBitmap);

        resizedBitmap.recycle();

        return scaledMarkerIcon;
    }

    private BitmapDescriptor getDownScaledMarker(@DrawableRes int drawable) {
        return BitmapDescriptorFactory.fromResource(drawable);
    }

    public Listing getClicked(Marker marker) {
        if (ObjectUtils.isNotNull(mMarkerMap)) {
            return mMarkerMap.inverse().get(marker);
        }

        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mSelectedMarker != null) {
            mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.group_copy_24));
        }

        mSelectedMarker = null;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (mSelectedMarker != null) {
            mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.group_copy_24));
        }

        mSelectedMarker = marker;
        mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_pin));

        // Returning false lets the map also run its default marker behaviour of centring on the
        // marker and opening its info window.
        return false;
    }
}
