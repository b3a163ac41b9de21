/*
 * Hands out AnalyticsController instances by pulling a ScreenTracker and an EventTracker from
 * their providers and passing them to the module's providesAnalyticsController. Each get() asks
 * both providers afresh, so the controller receives whatever those providers return at that
 * moment. A null result from the module ends in a NullPointerException carrying the message below
 * instead of a null controller.
 */
package com.calnolin.android.analytics.modules;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsController from FirebaseAnalyticsModule.providesAnalyticsController, calling it again on every get().
 */
public final class FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory implements Factory<AnalyticsController> {
  private final FirebaseAnalyticsModule module;
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory(
      FirebaseAnalyticsModule module,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.screenTrackerProvider = screenTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AnalyticsController get() {
    // The screen tracker is fetched before the event tracker, in argument order.
    return Preconditions.checkNotNull(
        module.providesAnalyticsController(screenTrackerProvider.get(), eventTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as the constructor, and nothing is fetched until get() is called.
   */
  public static FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory create(
      FirebaseAnalyticsModule module,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory(module, screenTrackerProvider, eventTrackerProvider);
  }

  /**
   * Proxies {@link FirebaseAnalyticsModule#providesAnalyticsController} for callers that hold the module but no provider.
   */
  public static AnalyticsController proxyProvidesAnalyticsController(
      FirebaseAnalyticsModule instance, ScreenTracker screenTracker, EventTracker eventTracker) {
    // This skips the providers, since the caller passes both trackers itself, and the same null
    // check applies.
    return Preconditions.checkNotNull(
        instance.providesAnalyticsController(screenTracker, eventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
