package com.dalratra.latourismconvention2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.calnolin.android.core.controllers.CoreSDK;
import com.dalratra.latourismconvention2.factories.InjectorFactory;
import com.dalratra.latourismconvention2.modules.AppComponent;
import com.dalratra.latourismconvention2.suppliers.FrescoCacheParamsSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * The application: it builds the one AppComponent every screen and service injects from, starts
 * Fresco with the app's memory-cache limits and gives the reviews SDK the app's credentials.
 */
public class BaseApplication extends Application {

    /**
     * Kept for the life of the process, so its singletons (the theme colours) are shared.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this, imagePipelineConfig().build());

        CoreSDK.getInstance(this).setCredentials(1548, "YOUR_APP_SECRET");

        mAppComponent = InjectorFactory.createAppComponent(this);
        mAppComponent.inject(this);
    }

    /**
     * Fresco's pipeline settings: the memory-cache limits of FrescoCacheParamsSupplier.
     */
    protected ImagePipelineConfig.Builder imagePipelineConfig() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        return ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new FrescoCacheParamsSupplier(activityManager));
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
