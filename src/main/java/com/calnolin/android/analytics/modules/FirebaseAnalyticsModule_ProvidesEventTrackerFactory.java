/*
 * Hands out EventTracker instances by taking a FirebaseAnalytics from its provider and passing it
 * to the module's providesEventTracker. A null from the module becomes a NullPointerException with
 * the message below instead of being returned.
 */
package com.calnolin.android.analytics.modules;

import com.calnolin.android.analytics.interfaces.EventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventTracker from FirebaseAnalyticsModule.providesEventTracker, calling it again on every get().
 */
public final class FirebaseAnalyticsModule_ProvidesEventTrackerFactory implements Factory<EventTracker> {
  private final FirebaseAnalyticsModule module;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsModule_ProvidesEventTrackerFactory(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public EventTracker get() {
    // The FirebaseAnalytics provider is asked on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.providesEventTracker(firebaseAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesEventTrackerFactory create(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // This stores the arguments only, and neither the provider nor the module is called here.
    return new FirebaseAnalyticsModule_ProvidesEventTrackerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Proxies {@link FirebaseAnalyticsModule#providesEventTracker} for callers that hold the module but no provider.
   */
  public static EventTracker proxyProvidesEventTracker(
      FirebaseAnalyticsModule instance, FirebaseAnalytics firebaseAnalytics) {
    // This is for callers that already hold a FirebaseAnalytics, so no provider is involved, but
    // the null check is the same.
    return Preconditions.checkNotNull(
        instance.providesEventTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
