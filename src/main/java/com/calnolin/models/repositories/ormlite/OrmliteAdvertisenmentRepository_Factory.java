/*
 * A Dagger factory that constructs a fresh OrmliteAdvertisenmentRepository on every get call,
 * resolving the open helper from its provider each time. The static create method only wraps the
 * constructor.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAdvertisenmentRepository_Factory implements Factory<OrmliteAdvertisenmentRepository> {
  /**
   * The factory stores the provider rather than a helper, so the helper is fetched only when get
   * runs.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteAdvertisenmentRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteAdvertisenmentRepository get() {
    return new OrmliteAdvertisenmentRepository(helperProvider.get());
  }

  public static OrmliteAdvertisenmentRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteAdvertisenmentRepository_Factory(helperProvider);
  }
}
