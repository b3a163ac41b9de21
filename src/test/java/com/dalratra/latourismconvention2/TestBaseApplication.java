package com.dalratra.latourismconvention2;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.File;

/**
 * Robolectric runs this in place of BaseApplication (it looks for "Test" + the manifest's class).
 * It does the host's part that Robolectric leaves out: Android gives every app a native library
 * directory, which Fresco's SoLoader reads on initialisation.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        if (getApplicationInfo().nativeLibraryDir == null) {
            File dir = new File(getCacheDir(), "lib");
            dir.mkdirs();
            getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        }
        super.onCreate();
    }

    /**
     * Fresco keeps fetched bytes in native memory chunks by default, whose code is in its Android
     * .so libraries, which cannot load on a JVM host: no image would ever be decoded. Java heap
     * buffers need no native code.
     */
    @Override
    protected ImagePipelineConfig.Builder imagePipelineConfig() {
        return super.imagePipelineConfig().setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
    }
}
