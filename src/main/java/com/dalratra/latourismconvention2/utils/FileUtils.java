package com.dalratra.latourismconvention2.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes images the app shares or picks to files of its own.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache directory and returns the file.
     */
    public static File storeImage(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "image_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }
}
