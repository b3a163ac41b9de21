/*
 * Hands out ScreenTracker instances by passing a FirebaseAnalytics from its provider to the
 * module's providesScreenTracker, which wraps it in a FirebaseScreenTracker. A null from the
 * module ends in a NullPointerException with the message below instead of a null tracker.
 */
package com.calnolin.android.analytics.modules;

import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScreenTracker from FirebaseAnalyticsModule.providesScreenTracker, calling it again on every get().
 */
public final class FirebaseAnalyticsModule_ProvidesScreenTrackerFactory implements Factory<ScreenTracker> {
  private final FirebaseAnalyticsModule module;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsModule_ProvidesScreenTrackerFactory(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ScreenTracker get() {
    // The provider is asked again on each call, so the tracker is built around whatever instance
    // it returns then.
    return Preconditions.checkNotNull(
        module.providesScreenTracker(firebaseAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesScreenTrackerFactory create(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // This stores the arguments, and nothing is built until get() is called.
    return new FirebaseAnalyticsModule_ProvidesScreenTrackerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Proxies {@link FirebaseAnalyticsModule#providesScreenTracker} for callers that hold the module but no provider.
   */
  public static ScreenTracker proxyProvidesScreenTracker(
      FirebaseAnalyticsModule instance, FirebaseAnalytics firebaseAnalytics) {
    // This bypasses the provider with a FirebaseAnalytics the caller already has, and the null
    // check is unchanged.
    return Preconditions.checkNotNull(
        instance.providesScreenTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
