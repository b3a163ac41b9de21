/*
 * Shows the listings map fragment in a test host activity, feeds it listings through the filter
 * service's local broadcast, and checks the markers and the selected pin. mapOf gets the
 * fragment's inner map by idling the main looper until its ready callback has run. The two tests
 * differ in order: the first gets the map before the broadcast, the second broadcasts before
 * anything asks for the map.
 */
package com.dalratra.latourismconvention2.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.models.Listing;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.ListingsHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.models.Filter;
import com.dalratra.latourismconvention2.services.ListingsIntentServiceTest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The listings map in a host screen: the filter service's broadcast puts the listings on it as
 * markers, and a tap on a marker's info window reaches the host as that listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListingsMapFragmentTest {

    private Process mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        // The app is started against the server before each test builds its host activity.
        AppHost.startApp();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    @Test
    public void showsBroadcastListingsAsMarkersAndReportsTheTappedOne() throws Exception {
        ListingsHost host = Robolectric.buildActivity(ListingsHost.class).setup().get();
        // It starts with no listings, so every marker comes from the broadcast.
        ListingsMapFragment fragment = ListingsMapFragment.newInstance(Collections.<Listing>emptyList());
        host.show(fragment);
        GoogleMap map = mapOf(fragment);

        // No filters; the returned listings are ignored here, since only their broadcast to the
        // fragment matters.
        ListingsIntentServiceTest.fetch(host, Collections.<Filter>emptyList());

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Four listings give four markers; titles keeps the map's marker order, so indexOf finds
        // the matching marker.
        assertEquals(4, titles.size());
        Marker hotel = map.getMarkers().get(titles.indexOf("Hotel Acadiana"));
        map.clickMarker(hotel);
        // A marker click swaps that marker's icon to the selected pin.
        assertEquals(R.drawable.selected_pin, hotel.getIcon().getResourceId());
        map.clickInfoWindow(hotel);
        // The info-window tap reaches the host once, as the tapped listing with id 1103.
        assertEquals(1, host.clicked.size());
        assertEquals(1103, host.clicked.get(0).getListingId());
    }

    @Test
    public void listingsBroadcastBeforeTheMapIsReadyAreDrawnOnceItIs() throws Exception {
        ListingsHost host = Robolectric.buildActivity(ListingsHost.class).setup().get();
        // The listings are fetched before the fragment exists, so that fetch's broadcast reaches
        // no fragment; an ArrayList is needed for the parcelable list extra.
        ArrayList<Listing> listings = new ArrayList<>(ListingsIntentServiceTest.fetch(host, Collections.<Filter>emptyList()));
        ListingsMapFragment fragment = ListingsMapFragment.newInstance(Collections.<Listing>emptyList());
        // commitNow attaches the fragment at once, but the map is not asked for until mapOf, so
        // the broadcast below arrives before the map is ready.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, fragment).commitNow();

        // sendBroadcastSync delivers to registered receivers before it returns.
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(new Intent("BROADCAST_EXTRA_LISTINGS")
                .putParcelableArrayListExtra("BROADCAST_EXTRA_LISTINGS_RESULT", listings));
        // Four markers once the map is ready shows the fragment held the early listings and drew
        // them then.
        assertEquals(4, mapOf(fragment).getMarkers().size());
    }

    /** The fragment's map, once it is ready. */
    private static GoogleMap mapOf(ListingsMapFragment fragment) {
        // A one-slot array, because the anonymous callback can only write through an effectively
        // final local.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.nearby_map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        // Idling the main looper runs the ready callback; without it map[0] would still be null on
        // return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }
}
