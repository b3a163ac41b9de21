/*
 * Dagger factory that builds a ThemeSupplier from a CustomPageController provider.
 */
package com.dalratra.latourismconvention2.suppliers;

import com.dalratra.latourismconvention2.controllers.CustomPageController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSupplier_Factory implements Factory<ThemeSupplier> {

    private final Provider<CustomPageController> customPageControllerProvider;

    public ThemeSupplier_Factory(Provider<CustomPageController> customPageControllerProvider) {
        this.customPageControllerProvider = customPageControllerProvider;
    }

    @Override
    public ThemeSupplier get() {
        // A new supplier is built on each get(). The @Singleton scope on ThemeSupplier only takes
        // effect where the component caches this factory's result.
        return new ThemeSupplier(customPageControllerProvider.get());
    }

    public static ThemeSupplier_Factory create(Provider<CustomPageController> customPageControllerProvider) {
        return new ThemeSupplier_Factory(customPageControllerProvider);
    }

}
