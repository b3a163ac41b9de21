/*
 * Dagger factory that builds a FavoritesController from the Context supplied by a Provider.
 */
package com.dalratra.latourismconvention2.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesController_Factory implements Factory<FavoritesController> {
  private final Provider<Context> contextProvider;

  public FavoritesController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesController get() {
    // Asks the provider for a Context and makes a new controller on every call; this class does no
    // caching.
    return new FavoritesController(contextProvider.get());
  }

  public static FavoritesController_Factory create(Provider<Context> contextProvider) {
    return new FavoritesController_Factory(contextProvider);
  }
}
