/*
 * Turns the module's providesNotificationManagerCompat method into a Dagger Factory, so a
 * component can obtain a NotificationManagerCompat through get(). Only the module is stored. Both
 * get() and the static proxy call the module method each time and reject a null result with a
 * NullPointerException carrying the @Provides message. No instance is cached in this class, so
 * reuse depends on the module or on the component's scoping.
 */
package com.calnolin.utils.modules;

import android.support.v4.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationManagerCompat from AndroidModule.providesNotificationManagerCompat, calling it again on every get().
 */
public final class AndroidModule_ProvidesNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final AndroidModule module;

  public AndroidModule_ProvidesNotificationManagerCompatFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    return Preconditions.checkNotNull(
        module.providesNotificationManagerCompat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesNotificationManagerCompatFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvidesNotificationManagerCompatFactory(module);
  }

  /**
   * Proxies {@link AndroidModule#providesNotificationManagerCompat} for callers that hold the module but no provider.
   */
  public static NotificationManagerCompat proxyProvidesNotificationManagerCompat(
      AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNotificationManagerCompat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
