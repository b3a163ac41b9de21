package com.dalratra.latourismconvention2.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;

import com.dalratra.latourismconvention2.BaseApplication;
import com.dalratra.latourismconvention2.modules.AppComponent;

/**
 * Hands every activity, service, fragment and loader the application's one AppComponent.
 */
public final class InjectorUtil {

    private InjectorUtil() {
    }

    public static AppComponent getInjector(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * The fragment must be attached, as it is from onAttach on.
     */
    public static AppComponent getInjector(Fragment fragment) {
        return getInjector(fragment.getContext());
    }

    public static AppComponent getInjector(Loader loader) {
        return getInjector(loader.getContext());
    }
}
