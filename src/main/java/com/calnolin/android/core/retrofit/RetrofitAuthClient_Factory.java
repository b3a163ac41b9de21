/*
 * Lets Dagger build RetrofitAuthClient through its @Inject constructor, taking a fresh endpoint
 * interface from the provider on each get. Unlike the module factories it has no null check, since
 * a constructor cannot return null.
 */
package com.calnolin.android.core.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitAuthClient_Factory implements Factory<RetrofitAuthClient> {
  private final Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider;

  public RetrofitAuthClient_Factory(
      Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider) {
    this.retrofitAuthClientInterfaceProvider = retrofitAuthClientInterfaceProvider;
  }

  @Override
  public RetrofitAuthClient get() {
    return new RetrofitAuthClient(retrofitAuthClientInterfaceProvider.get());
  }

  public static RetrofitAuthClient_Factory create(
      Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider) {
    return new RetrofitAuthClient_Factory(retrofitAuthClientInterfaceProvider);
  }
}
