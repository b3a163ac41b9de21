package com.dalratra.latourismconvention2;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.Bitmaps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of Fresco's native library for Bitmaps: on Android its static initializer loads
 * libimagepipeline.so and copyBitmap is native, which a JVM host cannot load. Here the load is
 * skipped and the copy is done in Java, through the bitmaps' int pixels: Fresco calls it on its
 * own decoder threads, several at once, and no NIO buffer is used, since Robolectric's native
 * graphics set up their NIO tables on the thread that first copies through one, which aborts the
 * JVM when those threads race. Registered for every test in robolectric.properties.
 */
@Implements(Bitmaps.class)
public class ShadowBitmaps {

    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * Copies the pixels of src into dest, which must be mutable, of the same size and config.
     */
    @Implementation
    protected static void copyBitmap(Bitmap dest, Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        dest.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
