/*
 * Keeps the user's favorite listings, events and deals in three private SharedPreferences files,
 * one file per kind. Each entry is keyed by the item's numeric id as a decimal string and holds
 * true. add writes the key, remove deletes it and isFavorite looks it up, so the keys in a file
 * are the favorites of that kind. The id lists are read back from those keys. Every call reopens
 * the file by name through the injected Context, which is the only state this object holds.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class FavoritesController {

    /**
     * Names of the SharedPreferences files; changing one makes favorites saved under the old name
     * unreachable.
     */
    private static final String LISTINGS_FAV_DB = "LISTINGS_FAV_DB";
    private static final String EVENTS_FAV_DB = "EVENTS_FAV_DB";
    private static final String DEALS_FAV_DB = "DEALS_FAV_DB";

    /**
     * Id that getId returns for a null item; the public methods check for null before they call
     * getId.
     */
    private static final int INVALID_ID = -1;

    private Context mContext;

    @Inject
    public FavoritesController(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the listing's id, or INVALID_ID for null; the Event and Deal overloads below work
     * the same way.
     */
    private int getId(Listing listing) {
        int id = INVALID_ID;

        if (ObjectUtils.isNotNull(listing)) {
            id = listing.getListingId();
        }

        return id;
    }

    private int getId(Event event) {
        int id = INVALID_ID;

        if (ObjectUtils.isNotNull(event)) {
            id = event.getEventId();
        }

        return id;
    }

    private int getId(Deal deal) {
        int id = INVALID_ID;

        if (ObjectUtils.isNotNull(deal)) {
            id = deal.getDealId();
        }

        return id;
    }

    /**
     * Counts listing and event favorites only, reading the full key set of both files on every
     * call.
     */
    public int getCount() {
        return getListingsIds().size() + getEventsIds().size();
    }

    public boolean isFavorite(Listing listing) {
        if (ObjectUtils.isNull(listing)) {
            return false;
        }

        // A missing key yields the default false, so an item never added, or removed since, is not
        // a favorite; listing id 42 is looked up under the key "42".
        SharedPreferences sp = mContext.getSharedPreferences(getListingsFavDb(), Context.MODE_PRIVATE);

        return sp.getBoolean(Integer.toString(getId(listing)), false);
    }

    public void add(Listing listing) {
        if (ObjectUtils.isNotNull(listing)) {
            SharedPreferences sp = mContext.getSharedPreferences(getListingsFavDb(), Context.MODE_PRIVATE);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following isFavorite sees the change.
            sp.edit().putBoolean(Integer.toString(getId(listing)), true).apply();
        }
    }

    public void remove(Listing listing) {
        if (ObjectUtils.isNotNull(listing)) {
            SharedPreferences sp = mContext.getSharedPreferences(getListingsFavDb(), Context.MODE_PRIVATE);
            // The key is deleted rather than set to false, which keeps getListingsIds from
            // returning items that are no longer favorites.
            sp.edit().remove(Integer.toString(getId(listing))).apply();
        }
    }

    /**
     * Returns the stored keys, that is the listing ids as strings, in a new ArrayList the caller
     * may modify; an empty file gives an empty list.
     */
    public List<String> getListingsIds() {
        SharedPreferences sp = mContext.getSharedPreferences(getListingsFavDb(), Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        List<String> list = new ArrayList<>();
        list.addAll(map.keySet());

        return Lists.newArrayList(list);
    }

    /**
     * The event and deal methods below mirror the listing ones against their own files, so one id
     * can be a favorite in one kind and not in another.
     */
    public boolean isFavorite(Event event) {
        if (ObjectUtils.isNull(event)) {
            return false;
        }

        SharedPreferences sp = mContext.getSharedPreferences(getEventsFavDb(), Context.MODE_PRIVATE);

        return sp.getBoolean(Integer.toString(getId(event)), false);
    }

    public void add(Event event) {
        if (ObjectUtils.isNotNull(event)) {
            SharedPreferences sp = mContext.getSharedPreferences(getEventsFavDb(), Context.MODE_PRIVATE);
            sp.edit().putBoolean(Integer.toString(getId(event)), true).apply();
        }
    }

    public void remove(Event event) {
        if (ObjectUtils.isNotNull(event)) {
            SharedPreferences sp = mContext.getSharedPreferences(getEventsFavDb(), Context.MODE_PRIVATE);
            sp.edit().remove(Integer.toString(getId(event))).apply();
        }
    }

    public List<String> getEventsIds() {
        SharedPreferences sp = mContext.getSharedPreferences(getEventsFavDb(), Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        List<String> list = new ArrayList<>();
        list.addAll(map.keySet());

        return Lists.newArrayList(list);
    }

    public boolean isFavorite(Deal deal) {
        if (ObjectUtils.isNull(deal)) {
            return false;
        }

        SharedPreferences sp = mContext.getSharedPreferences(getDealsFavDb(), Context.MODE_PRIVATE);

        return sp.getBoolean(Integer.toString(getId(deal)), false);
    }

    public void add(Deal deal) {
        if (ObjectUtils.isNotNull(deal)) {
            SharedPreferences sp = mContext.getSharedPreferences(getDealsFavDb(), Context.MODE_PRIVATE);
            sp.edit().putBoolean(Integer.toString(getId(deal)), true).apply();
        }
    }

    public void remove(Deal deal) {
        if (ObjectUtils.isNotNull(deal)) {
            SharedPreferences sp = mContext.getSharedPreferences(getDealsFavDb(), Context.MODE_PRIVATE);
            sp.edit().remove(Integer.toString(getId(deal))).apply();
        }
    }

    public List<String> getDealsIds() {
        SharedPreferences sp = mContext.getSharedPreferences(getDealsFavDb(), Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        List<String> list = new ArrayList<>();
        list.addAll(map.keySet());

        return Lists.newArrayList(list);
    }

    private String getDealsFavDb() {
        return DEALS_FAV_DB;
    }

    private String getEventsFavDb() {
        return EVENTS_FAV_DB;
    }

    private String getListingsFavDb() {
        return LISTINGS_FAV_DB;
    }

}
