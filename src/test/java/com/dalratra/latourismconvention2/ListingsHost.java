package com.dalratra.latourismconvention2;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.listeners.ListingClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screen nothing in the app has yet for the listings parts: it shows a list or a fragment
 * and keeps the listings the user tapped, as a ListingClickListener host does.
 */
public class ListingsHost extends AppCompatActivity implements ListingClickListener {

    public final List<Listing> clicked = new ArrayList<>();
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        mContainer.setId(android.R.id.custom);
        setContentView(mContainer);
    }

    @Override
    public void onClick(Listing listing) {
        clicked.add(listing);
    }

    /** The theme colours from the synced pages, as the app's screens get them. */
    public ThemeSupplier theme() {
        MobiModelsOrmliteDatabaseHelper db = new MobiModelsOrmliteDatabaseHelper(this);
        return new ThemeSupplier(new CustomPageController(new OrmliteCMSPageRepository(db), new OrmliteListingRepository(db)));
    }

    /** Shows the adapter's rows in a list filling the screen. */
    public RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        mContainer.removeAllViews();
        mContainer.addView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Shows the fragment in the screen. */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
