/*
 * Background service that runs a filtered listings query and returns the matches by local
 * broadcast. A caller builds the start intent with Builder.newFetchListingsBuilder and setFilters,
 * and onCreate injects the CustomListingsController. onHandleIntent reads the filters back, passes
 * them to getListingsApplyingFilters, and copies the result into an ArrayList. It broadcasts that
 * list under BROADCAST_EXTRA_LISTINGS_RESULT with the action BROADCAST_EXTRA_LISTINGS.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.models.Listing;
import com.dalratra.latourismconvention2.controllers.CustomListingsController;
import com.dalratra.latourismconvention2.models.Filter;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListingsIntentService extends IntentService {

  public static final String TAG = "ListingsIntentService";
  public static final String BROADCAST_EXTRA_LISTINGS = "BROADCAST_EXTRA_LISTINGS";
  public static final String BROADCAST_EXTRA_LISTINGS_RESULT = "BROADCAST_EXTRA_LISTINGS_RESULT";
  private static final String ACTION_SEARCH_FILTERS = "ACTION_SEARCH_FILTERS";
  private static final String EXTRA_FILTERS = "EXTRA_PAGE_ID";

  @Inject
  CustomListingsController mListingsController;


  public static class Builder {

    protected Context mContext;
    protected Intent mIntent;

    public static FetchListingsBuilder newFetchListingsBuilder(Context pContext) {
      return new FetchListingsBuilder(pContext);
    }

    private Builder(Context pContext, String pAction) {
      mContext = pContext;
      mIntent = new Intent(mContext, ListingsIntentService.class);
      mIntent.setAction(pAction);
    }

    public Intent build() {
      return mIntent;
    }

    public void buildAndRun() {
      mContext.startService(mIntent);
    }

    public static class FetchListingsBuilder extends Builder {
      /**
       * Constructor
       */
      private FetchListingsBuilder(Context pContext) {
        super(pContext, ACTION_SEARCH_FILTERS);
      }

      /**
       * The same key is read in onHandleIntent; without this call the service receives null
       * filters.
       */
      public FetchListingsBuilder setFilters(ArrayList<Filter> pFilters) {
        mIntent.putParcelableArrayListExtra(EXTRA_FILTERS, pFilters);
        return this;
      }
    }
  }

  public ListingsIntentService() {
    super(TAG);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection has to run here, before onHandleIntent uses mListingsController.
    InjectorUtil.getInjector(this).inject(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // The action is never checked, so every intent is handled as a filter search; with no filters
    // extra this reads null.
    ArrayList<Filter> filters = intent.getParcelableArrayListExtra(EXTRA_FILTERS);
    List<Listing> listings = mListingsController.getListingsApplyingFilters(filters);
    Intent broadcast = new Intent(BROADCAST_EXTRA_LISTINGS);
    // The list is copied because putParcelableArrayListExtra accepts only an ArrayList; the copy
    // needs a non-null list from the controller.
    ArrayList<Listing> listingsResult = new ArrayList(listings);
    broadcast.putParcelableArrayListExtra(BROADCAST_EXTRA_LISTINGS_RESULT, listingsResult);
    // Receivers register for the BROADCAST_EXTRA_LISTINGS action with LocalBroadcastManager;
    // nothing is sent if the query throws.
    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
  }
}
