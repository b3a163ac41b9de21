/*
 * Runs the listings filter service through a local broadcast receiver and checks the filter
 * checklist, the list rows and the detail sections built from the results. fetch is shared with
 * the map fragment test: it registers a receiver, starts the service, runs the started services
 * and then unregisters, so the returned list holds what was broadcast in between. The test ticks
 * two categories, then one, and feeds the results to the list and detail adapters.
 */
package com.dalratra.latourismconvention2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolin.models.Listing;
import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.ListingsHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.FilterAdapter;
import com.dalratra.latourismconvention2.adapters.ListingAdapter;
import com.dalratra.latourismconvention2.adapters.ListingDetailAdapter;
import com.dalratra.latourismconvention2.models.Filter;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listings filtered by the categories ticked in the checklist (two, then one), the result in the
 * list rows and the tapped listing in the detail sections, from the synced replacement data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListingsIntentServiceTest {

    private Process mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        AppHost.startApp();
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    /** Runs the filter service for the filters and returns the listings it broadcast. */
    public static List<Listing> fetch(Context context, List<Filter> filters) throws Exception {
        // Final so the receiver can add to it from onReceive.
        final List<Listing> result = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result.addAll(intent.<Listing>getParcelableArrayListExtra(ListingsIntentService.BROADCAST_EXTRA_LISTINGS_RESULT));
            }
        };
        // Registered before the service starts, so a broadcast sent while it runs is caught.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ListingsIntentService.BROADCAST_EXTRA_LISTINGS));
        ListingsIntentService.Builder.newFetchListingsBuilder(context).setFilters(new ArrayList<>(filters)).buildAndRun();
        // Runs the service that buildAndRun started; the receiver is removed only after this.
        AppHost.runStartedServices();
        // Unregistering keeps later broadcasts out of this call's list.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        return result;
    }

    /**
     * Text of the view with that id in each visible row, in row order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void filtersByTwoTickedCategoriesAndShowsTheListings() throws Exception {
        ListingsHost host = Robolectric.buildActivity(ListingsHost.class).setup().get();
        ThemeSupplier theme = host.theme();
        FilterAdapter filters = new FilterAdapter(theme);
        // Three categories with ids 11, 12 and 13.
        filters.setItems(Arrays.asList(new Filter("Restaurants", 11), new Filter("Hotels", 12), new Filter("Attractions", 13)));
        RecyclerView checklist = host.show(filters);
        // Ticks Restaurants, then Hotels.
        checklist.getChildAt(0).performClick();
        checklist.getChildAt(1).performClick();

        // With two categories ticked, the results are the three listings shown in the rows below.
        List<Listing> listings = fetch(host, filters.getFiltersSelected());
        // A second click on row 0 unticks Restaurants, leaving only Hotels.
        checklist.getChildAt(0).performClick();
        List<Listing> hotels = fetch(host, filters.getFiltersSelected());
        assertEquals(1, hotels.size());
        assertEquals("Hotel Acadiana", hotels.get(0).getTitle());

        ListingAdapter adapter = new ListingAdapter(host, theme);
        // Misc1 holds a schedule with a pipe between days and hours; the row shows it split as
        // Mon-Fri, newline, 8 am-10 pm.
        listings.get(0).setMisc1("Mon-Fri|8 am-10 pm");
        adapter.setListings(listings);
        RecyclerView rows = host.show(adapter);
        assertEquals(Arrays.asList("Cafe Bayou", "Riverside Grill", "Hotel Acadiana"), texts(rows, R.id.item_listing_title));
        // Only the first listing has a schedule, so the other rows show empty text.
        assertEquals(Arrays.asList("Mon-Fri\n8 am-10 pm", "", ""), texts(rows, R.id.item_listing_schedule));
        // A tap on the third row's info area reports Hotel Acadiana, id 1103, to the host.
        rows.getChildAt(2).findViewById(R.id.item_listing_info_container).performClick();
        assertEquals(1103, host.clicked.get(0).getListingId());
        // The first row, rebound to a listing with no schedule, shows none.
        adapter.setListings(hotels);
        // Idling lets the list lay out the new data before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(""), texts(rows, R.id.item_listing_schedule));

        // Actions, description (long: trimmed until read-more is tapped), images.
        RecyclerView sections = host.show(new ListingDetailAdapter(host.clicked.get(0), null, theme));
        // Three sections, with the description at index 1 and the images at index 2.
        assertEquals(3, sections.getChildCount());
        TextView description = sections.getChildAt(1).findViewById(R.id.listingDetailItemDescriptionLayout_description);
        View readMore = sections.getChildAt(1).findViewById(R.id.listingDetailItemDescriptionLayout_readMore);
        // Trimmed text ends with an ellipsis while read-more is shown.
        assertTrue(description.getText().toString().endsWith("\u2026"));
        assertEquals(View.VISIBLE, readMore.getVisibility());
        // Read-more shows the full text and hides itself.
        readMore.performClick();
        assertTrue(description.getText().toString().trim().endsWith("The rooftop bar stays open until midnight."));
        assertEquals(View.GONE, readMore.getVisibility());
        RecyclerView images = sections.getChildAt(2).findViewById(R.id.listingDetailItemImagesLayout_recyclerView);
        assertEquals(1, images.getAdapter().getItemCount());
    }
}
