package com.dalratra.latourismconvention2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files the app writes for itself and for sharing.
 */
public final class FileUtils {

    private static final int JPEG_QUALITY = 100;

    private FileUtils() {
        throw new AssertionError("No Instances");
    }

    /**
     * Writes the bitmap as a JPEG to a new file in the app's pictures folder on external storage,
     * or in its private files folder when external storage is unavailable.
     *
     * @return the new file
     * @throws IOException when the file cannot be created or written
     */
    @NonNull
    public static File storeImage(Context context, Bitmap bitmap) throws IOException {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = File.createTempFile("IMG_", ".jpg", directory);
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + file);
            }
        } finally {
            out.close();
        }
        return file;
    }
}
