/*
 * Supplies FirebaseScreenTracker instances for dependency injection. It holds a provider for
 * FirebaseAnalytics and resolves it only when get is called.
 */
package com.calnolin.android.analytics.trackers.screens;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseScreenTracker_Factory implements Factory<FirebaseScreenTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseScreenTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseScreenTracker get() {    
    // Each call builds a new tracker with whatever instance the provider returns at that moment.
    // The static create method is only a shortcut to the constructor.
    return new FirebaseScreenTracker(firebaseAnalyticsProvider.get());
  }

  public static FirebaseScreenTracker_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {    
    return new FirebaseScreenTracker_Factory(firebaseAnalyticsProvider);
  }
}
