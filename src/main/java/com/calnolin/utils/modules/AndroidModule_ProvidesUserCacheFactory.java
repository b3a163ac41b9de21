/*
 * Adapts AndroidModule.providesUserCache() to Dagger's Factory interface: create() wraps a module
 * instance, and proxyProvidesUserCache() makes the same call without one.
 */
package com.calnolin.utils.modules;

import com.dalratra.utils.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesUserCacheFactory implements Factory<UserCache> {
    private final AndroidModule module;

    public AndroidModule_ProvidesUserCacheFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public UserCache get() {
        // Calls the module anew on every get(), so no UserCache is reused, and a null result fails
        // with a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(
                module.providesUserCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AndroidModule_ProvidesUserCacheFactory create(AndroidModule module) {
        return new AndroidModule_ProvidesUserCacheFactory(module);
    }

    /**
     * Proxies {@link AndroidModule#providesUserCache()}.
     */
    public static UserCache proxyProvidesUserCache(AndroidModule instance) {
        return Preconditions.checkNotNull(
                instance.providesUserCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
