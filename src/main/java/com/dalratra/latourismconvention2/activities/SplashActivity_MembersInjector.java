package com.dalratra.latourismconvention2.activities;

import android.support.v4.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider) {
    this.mLocalBroadcastManagerProvider = mLocalBroadcastManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider) {
    return new SplashActivity_MembersInjector(mLocalBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMLocalBroadcastManager(instance, mLocalBroadcastManagerProvider.get());
  }

  public static void injectMLocalBroadcastManager(
      SplashActivity instance, LocalBroadcastManager mLocalBroadcastManager) {
    instance.mLocalBroadcastManager = mLocalBroadcastManager;
  }
}
