/*
 * Implements a dagger Factory that builds a new SharedPrefUserCache on each get call, taking a
 * Context from the provider each time. The static create method only wraps the constructor.
 */
package com.dalratra.utils.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefUserCache_Factory implements Factory<SharedPrefUserCache> {
  private final Provider<Context> contextProvider;

  public SharedPrefUserCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefUserCache get() {
    return new SharedPrefUserCache(contextProvider.get());
  }

  public static SharedPrefUserCache_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefUserCache_Factory(contextProvider);
  }
}
