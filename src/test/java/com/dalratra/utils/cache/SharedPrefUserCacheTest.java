/*
 * Tests that SharedPrefUserCache stores values that a second instance on the same application
 * context reads back with their types intact. A clear through one instance is seen through the
 * other. Storing a null string removes the key.
 */
package com.dalratra.utils.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUserCacheTest {

    @Test
    public void keepsEachTypeAcrossInstancesUntilCleared() {
        UserCache cache = new SharedPrefUserCache(RuntimeEnvironment.getApplication());
        assertTrue(cache.set("flag", true));
        assertTrue(cache.set("count", 3));
        assertTrue(cache.set("stamp", 42L));
        assertTrue(cache.set("ratio", 0.5f));
        assertTrue(cache.set("name", "guide"));

        // A new instance is read here, so the values must come from storage, not from the first
        // object.
        UserCache again = new SharedPrefUserCache(RuntimeEnvironment.getApplication());
        assertTrue(again.get("flag", false));
        assertEquals(3, again.get("count", 0));
        assertEquals(42L, again.get("stamp", 0L));
        // The delta of 0 is enough because 0.5f is exact in binary.
        assertEquals(0.5f, again.get("ratio", 0f), 0f);
        assertEquals("guide", again.get("name", null));

        assertTrue(again.clear());
        assertFalse(cache.has("count"));
        // Once the key is gone, get returns the caller's default of 7.
        assertEquals(7, cache.get("count", 7));
    }

    @Test
    public void nullStringRemovesTheKey() {
        UserCache cache = new SharedPrefUserCache(RuntimeEnvironment.getApplication());
        cache.set("name", "guide");
        // The cast picks the String overload of set.
        cache.set("name", (String) null);
        assertFalse(cache.has("name"));
        assertNull(cache.get("name", null));
    }
}
