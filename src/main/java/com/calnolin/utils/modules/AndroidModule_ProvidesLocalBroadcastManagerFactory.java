/*
 * Turns the module's providesLocalBroadcastManager method into a Dagger Factory, so a component
 * can ask for a LocalBroadcastManager through get(). The factory holds only the module. Each get()
 * or proxy call runs the module method anew and throws a NullPointerException carrying the
 * @Provides message if that method returns null. Any sharing of one instance therefore depends on
 * the module method or on how the component scopes this provider.
 */
package com.calnolin.utils.modules;

import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LocalBroadcastManager from AndroidModule.providesLocalBroadcastManager, calling it again on every get().
 */
public final class AndroidModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  /**
   * Set once in the constructor; every get() delegates to it.
   */
  private final AndroidModule module;

  public AndroidModule_ProvidesLocalBroadcastManagerFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public LocalBroadcastManager get() {
    return Preconditions.checkNotNull(
        module.providesLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesLocalBroadcastManagerFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvidesLocalBroadcastManagerFactory(module);
  }

  /**
   * Proxies {@link AndroidModule#providesLocalBroadcastManager} for callers that hold the module but no provider.
   */
  public static LocalBroadcastManager proxyProvidesLocalBroadcastManager(
      AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
