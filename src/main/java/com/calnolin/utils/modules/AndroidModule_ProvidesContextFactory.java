package com.calnolin.utils.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Context from AndroidModule.providesContext, calling it again on every get().
 */
public final class AndroidModule_ProvidesContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvidesContextFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesContextFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvidesContextFactory(module);
  }

  /**
   * Proxies {@link AndroidModule#providesContext} for callers that hold the module but no provider.
   */
  public static Context proxyProvidesContext(
      AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
