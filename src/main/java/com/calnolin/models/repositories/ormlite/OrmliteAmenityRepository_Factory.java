/*
 * A Dagger factory that constructs a fresh OrmliteAmenityRepository on every get call, resolving
 * the open helper from its provider each time. The static create method only wraps the
 * constructor.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAmenityRepository_Factory implements Factory<OrmliteAmenityRepository> {
  /**
   * The factory stores the provider rather than a helper, so the helper is fetched only when get
   * runs.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteAmenityRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteAmenityRepository get() {
    return new OrmliteAmenityRepository(helperProvider.get());
  }

  public static OrmliteAmenityRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteAmenityRepository_Factory(helperProvider);
  }
}
