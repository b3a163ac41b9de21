/*
 * A Dagger factory that builds a new MobiModelsOrmliteDatabaseHelper on every get call, reading
 * the Context from the provider at that moment. The static create method only wraps the
 * constructor.
 */
package com.calnolin.models.repositories.ormlite;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobiModelsOrmliteDatabaseHelper_Factory implements Factory<MobiModelsOrmliteDatabaseHelper> {
  /**
   * The factory stores the provider and not a Context, so the Context is fetched only when get
   * runs.
   */
  private final Provider<Context> contextProvider;

  public MobiModelsOrmliteDatabaseHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobiModelsOrmliteDatabaseHelper get() {
    return new MobiModelsOrmliteDatabaseHelper(contextProvider.get());
  }

  public static MobiModelsOrmliteDatabaseHelper_Factory create(Provider<Context> contextProvider) {
    return new MobiModelsOrmliteDatabaseHelper_Factory(contextProvider);
  }
}
