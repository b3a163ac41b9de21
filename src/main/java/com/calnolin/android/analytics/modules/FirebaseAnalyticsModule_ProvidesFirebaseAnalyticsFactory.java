/*
 * Hands out the FirebaseAnalytics instance by calling the module's providesFirebaseAnalytics,
 * which needs only the module's stored Context. A null return becomes a NullPointerException with
 * the message below.
 */
package com.calnolin.android.analytics.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseAnalytics from FirebaseAnalyticsModule.providesFirebaseAnalytics, calling it again on every get().
 */
public final class FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(
      FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call goes back through the module to FirebaseAnalytics.getInstance, and the factory
    // caches nothing.
    return Preconditions.checkNotNull(
        module.providesFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      FirebaseAnalyticsModule module) {
    // This only stores the module.
    return new FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  /**
   * Proxies {@link FirebaseAnalyticsModule#providesFirebaseAnalytics} for callers that hold the module but no provider.
   */
  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(
      FirebaseAnalyticsModule instance) {
    // This makes the same call with the same check as get(), for code holding the module itself.
    return Preconditions.checkNotNull(
        instance.providesFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
