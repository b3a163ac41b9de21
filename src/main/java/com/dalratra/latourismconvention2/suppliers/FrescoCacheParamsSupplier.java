/*
 * Supplies Fresco's memory-cache limits, sizing the total cache from the device's per-app memory
 * class. The get method computes a byte budget with getMaxCacheSize and halves it on Lollipop and
 * later. It then pairs the budget with fixed caps: 256 entries, an eviction queue capped only at
 * Integer.MAX_VALUE, and a per-entry size one byte under 256 MB.
 */
package com.dalratra.latourismconvention2.suppliers;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class FrescoCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private static final int MAX_CACHE_ENTRIES = 256;
    private static final int MAX_CACHE_ENTRY_SIZE = (256 * ByteConstants.MB) - 1;
    private static final int MAX_EVICTION_QUEUE_ENTRIES = Integer.MAX_VALUE;
    private static final int MAX_EVICTION_QUEUE_SIZE = Integer.MAX_VALUE;

    private ActivityManager activityManager;

    public FrescoCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {

        int maxCacheSize = getMaxCacheSize();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            maxCacheSize /= 2;
        }

        return new MemoryCacheParams(
                maxCacheSize,
                MAX_CACHE_ENTRIES,
                MAX_EVICTION_QUEUE_SIZE,
                MAX_EVICTION_QUEUE_ENTRIES,
                MAX_CACHE_ENTRY_SIZE);
    }

    private int getMaxCacheSize() {
        // getMemoryClass reports megabytes, so the value is scaled to bytes before it is compared.
        final int maxMemory =
                Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        // Example: a memory class of 128 gives 128 MB, which clears both thresholds. Above
        // Gingerbread the budget is 32 MB, and the halving in get brings it to 16 MB on Lollipop
        // or later.
        if (maxMemory < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
                return 8 * ByteConstants.MB;
            } else {
                // We should use no more than 1/4 of available memory
                return maxMemory / 4;
            }
        }
    }
}
