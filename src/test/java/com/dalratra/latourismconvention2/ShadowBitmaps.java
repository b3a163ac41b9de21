package com.dalratra.latourismconvention2;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.Bitmaps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

/**
 * The host's part of Fresco's native library for Bitmaps: on Android its static initializer loads
 * libimagepipeline.so and copyBitmap is native, which a JVM host cannot load. Here the load is
 * skipped and the copy is done in Java. Registered for every test in robolectric.properties.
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
        ByteBuffer pixels = ByteBuffer.allocate(src.getByteCount());
        src.copyPixelsToBuffer(pixels);
        pixels.rewind();
        dest.copyPixelsFromBuffer(pixels);
    }
}
