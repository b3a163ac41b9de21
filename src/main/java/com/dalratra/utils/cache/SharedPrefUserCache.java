/*
 * Stores booleans, ints, longs, floats and Strings by key in one private SharedPreferences file,
 * opened once in the constructor and held for the object's life. Every write opens its own editor
 * and commits it synchronously, so each set or clear returns whether that single change reached
 * storage. Reads return the caller's default when the key is absent.
 */
package com.dalratra.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

/**
 * Shared preference implementation of the user cache
 */
public class SharedPrefUserCache implements UserCache {
    /**
     * A fixed name, so every instance reads and writes the same file.
     */
    private static final String USER_CACHE_FILE_NAME = "com.dalratra.UserCachePrefs";

    public static final String PREF_ON_BOARD = "on_board";

    private SharedPreferences mPreferences;

    @Inject
    public SharedPrefUserCache(Context context) {
        // MODE_PRIVATE limits the file to this app.
        mPreferences = context.getSharedPreferences(USER_CACHE_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean clear() {
        // Removes every key in the file, not only keys one caller set; commit blocks and reports
        // success, which apply would not.
        return mPreferences.edit().clear().commit();
    }

    @Override
    public boolean has(@NonNull String key) {
        return mPreferences.contains(key);
    }

    @Override
    public boolean set(@NonNull String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean get(@NonNull String key, boolean defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type;
        // the same holds for the other typed getters.
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean set(@NonNull String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    @Override
    public int get(@NonNull String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public boolean set(@NonNull String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    @Override
    public long get(@NonNull String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public boolean set(@NonNull String key, float value) {
        return mPreferences.edit().putFloat(key, value).commit();
    }

    @Override
    public float get(@NonNull String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    @Override
    public boolean set(@NonNull String key, @Nullable String value) {
        // A null value removes the key, after which has returns false and get returns the default.
        return mPreferences.edit().putString(key, value).commit();
    }

    @Override
    @Nullable
    public String get(@NonNull String key, @Nullable String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }
}
