/*
 * Shows listings as markers on a Google map held by a child SupportMapFragment. Listings come
 * first from the arguments, then from local broadcasts received while the fragment is resumed. The
 * map loads asynchronously, and onMapReady creates the ListingsMapController. Every redraw through
 * requestListings clears the map and then adds markers. Tapping a marker's info window maps the
 * marker back to a listing and passes it to the host activity, which must implement
 * ListingClickListener.
 */
package com.dalratra.latourismconvention2.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.ListingsMapController;
import com.dalratra.latourismconvention2.listeners.ListingClickListener;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.ArrayList;
import java.util.List;

public class ListingsMapFragment extends Fragment implements OnMapReadyCallback {

    public static final String TAG = "ListingsMapFragment";
    private static final int REQUEST_PERMISSION_LOCATION = 1;
    private static final String EXTRA_LISTINGS = "EXTRA_LISTINGS";
    private List<Listing> mListings;
    /**
     * mListingsMapController is only set in onMapReady, which runs before any marker, and so any
     * info window, can exist.
     */
    private GoogleMap.OnInfoWindowClickListener mInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            Listing listing = mListingsMapController.getClicked(marker);
            // The controller may return null for a marker it cannot match, and then no click is
            // forwarded.
            if(ObjectUtils.isNotNull(listing)) {
                mListener.onClick(listing);
            }
        }
    };
    private ListingClickListener mListener;
    private ListingsMapController mListingsMapController;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("BROADCAST_EXTRA_LISTINGS".equals(intent.getAction())) {
                // The new list replaces the current one entirely rather than merging with it.
                mListings = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_LISTINGS_RESULT");
                // Before the map is ready the list is only kept: onMapReady draws it.
                if (ObjectUtils.isNotNull(mListingsMapController)) {
                    requestListings();
                }
            }
        }
    };

    /**
     * The list is copied into an ArrayList because putParcelableArrayList only accepts ArrayList;
     * a null list fails in that constructor.
     */
    public static ListingsMapFragment newInstance(List<Listing> listings) {
        ListingsMapFragment fragment = new ListingsMapFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(EXTRA_LISTINGS, new ArrayList<>(listings));

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtil.getInjector(this).inject(this);

        loadArguments();
    }

    private void loadArguments() {
        // Arguments are dereferenced without a check, so the fragment must come from newInstance.
        mListings = getArguments().getParcelableArrayList(EXTRA_LISTINGS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listings_map, container, false);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the child map fragment in the inflated layout can be found.
        configureMap();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: broadcasts reach this fragment only while it is resumed, and any
        // sent while paused are missed.
        unregisterBroadcastReceiver();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any context that is not a ListingClickListener fails immediately with a
        // RuntimeException.
        if (context instanceof ListingClickListener) {
            mListener = (ListingClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the info window listener calls mListener without a null check.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        googleMap.setOnInfoWindowClickListener(mInfoWindowClickListener);

        // Example: on a 1080 x 1920 screen the controller gets 1080, 1920 and (int) (1080 * 0.2) =
        // 216.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        mListingsMapController = new ListingsMapController(getActivity(), googleMap, width, height, (int) (width * 0.2));

        // Draws the list kept from the arguments or from a broadcast that arrived before the map
        // was ready.
        requestListings();
    }

    private void configureMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.nearby_map);
        // If the child map fragment is absent, onMapReady never runs, the controller stays null
        // and broadcasts only update mListings.
        if (ObjectUtils.isNotNull(mapFragment)) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Both branches clear the map first, so a list that ListUtils rejects leaves an empty map.
     * This needs the controller to be created already.
     */
    private void requestListings() {
        if (ListUtils.isValidList(mListings)) {
            cleanMap();
            addMarkers();
        } else {
            cleanMap();
        }
    }

    private void cleanMap() {
        mListingsMapController.clean();
    }

    private void addMarkers() {
        mListingsMapController.addMarkers(mListings);
    }

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_EXTRA_LISTINGS");
        // Registers with the activity's LocalBroadcastManager under the same action string that
        // onReceive checks.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBroadcastReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
    }

}
