package com.dalratra.utils.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * User cache holder
 */
public interface UserCache {
    /**
     * Clear the cache
     *
     * @return true if cache was cleared successfully, false otherwise
     */
    boolean clear();

    /**
     * Check if the cache holds the value associated with the given key.
     *
     * @param key - the possibly nonexistent key
     * @return true if the key has an associated value, false otherwise
     */
    boolean has(@NonNull String key);

    /**
     * Save the boolean value associated with the given key.
     * @param key - the key to associate the value to
     *            the value will be saved to
     * @param value - the value to save
     * @return true if key-value was saved successfully, false otherwise
     */
    boolean set(@NonNull String key, boolean value);

    /**
     * Retrieve the boolean value associated with the given key.
     * @param key - the key associated with the value to retrieve
     * @param defaultValue - the default value to return if the key is not associated
     *                     in the cache
     * @return the value of the associated key, or the default value if key not associated.
     */
    boolean get(@NonNull String key, boolean defaultValue);

    /**
     * Save the int value associated with the given key.
     * @param key - the key to associate the value to
     *            the value will be saved to
     * @param value - the value to save
     * @return true if key-value was saved successfully, false otherwise
     */
    boolean set(@NonNull String key, int value);

    /**
     * Retrieve the int value associated with the given key.
     * @param key - the key associated with the value to retrieve
     * @param defaultValue - the default value to return if the key is not associated
     *                     in the cache
     * @return the value of the associated key, or the default value if key not associated.
     */
    int get(@NonNull String key, int defaultValue);

    /**
     * Save the long value associated with the given key.
     * @param key - the key to associate the value to
     *            the value will be saved to
     * @param value - the value to save
     * @return true if key-value was saved successfully, false otherwise
     */
    boolean set(@NonNull String key, long value);

    /**
     * Retrieve the long value associated with the given key.
     * @param key - the key associated with the value to retrieve
     * @param defaultValue - the default value to return if the key is not associated
     *                     in the cache
     * @return the value of the associated key, or the default value if key not associated.
     */
    long get(@NonNull String key, long defaultValue);

    /**
     * Save the floating point value associated with the given key.
     * @param key - the key to associate the value to
     *            the value will be saved to
     * @param value - the value to save
     * @return true if key-value was saved successfully, false otherwise
     */
    boolean set(@NonNull String key, float value);

    /**
     * Retrieve the floating point value associated with the given key.
     * @param key - the key associated with the value to retrieve
     * @param defaultValue - the default value to return if the key is not associated
     *                     in the cache
     * @return the value of the associated key, or the default value if key not associated.
     */
    float get(@NonNull String key, float defaultValue);

    /**
     * Save the String value associated with the given key.
     * @param key - the key to associate the value to
     *            the value will be saved to
     * @param value - the value to save
     * @return true if key-value was saved successfully, false otherwise
     */
    boolean set(@NonNull String key, @Nullable String value);

    /**
     * Retrieve the String value associated with the given key.
     * @param key - the key associated with the value to retrieve
     * @param defaultValue - the default value to return if the key is not associated
     *                     in the cache
     * @return the value of the associated key, or the default value if key not associated.
     */
    @Nullable
    String get(@NonNull String key, @Nullable String defaultValue);
}
