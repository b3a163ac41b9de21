/*
 * Dagger members injector for DownloadIntentService. It holds one Provider for each @Inject field.
 * injectMembers takes a value from each provider and writes it into the matching package-private
 * field of the given service. The static injectM helpers each make a single assignment and can
 * also be called on their own.
 */
package com.dalratra.latourismconvention2.services;

import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.ParallelSynchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadIntentService_MembersInjector implements MembersInjector<DownloadIntentService> {
  /**
   * Providers are kept instead of values, so each injectMembers call requests new instances unless
   * a provider's scope caches them.
   */
  private final Provider<ParallelSynchController> mParallelSynchControllerProvider;
  private final Provider<DataController> mDataControllerProvider;
  private final Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider;
  private final Provider<MessagesController> mMessagesControllerProvider;
  private final Provider<ChannelsController> mChannelsControllerProvider;

  /**
   * Stores the five providers as given; no value is requested until injectMembers runs.
   */
  public DownloadIntentService_MembersInjector(Provider<ParallelSynchController> mParallelSynchControllerProvider, Provider<DataController> mDataControllerProvider, Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider, Provider<MessagesController> mMessagesControllerProvider, Provider<ChannelsController> mChannelsControllerProvider) {
    this.mParallelSynchControllerProvider = mParallelSynchControllerProvider;
    this.mDataControllerProvider = mDataControllerProvider;
    this.mLocalBroadcastManagerProvider = mLocalBroadcastManagerProvider;
    this.mMessagesControllerProvider = mMessagesControllerProvider;
    this.mChannelsControllerProvider = mChannelsControllerProvider;
  }

  /**
   * Static factory used in place of the constructor; it forwards the five providers in the same
   * order.
   */
  public static MembersInjector<DownloadIntentService> create(Provider<ParallelSynchController> mParallelSynchControllerProvider, Provider<DataController> mDataControllerProvider, Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider, Provider<MessagesController> mMessagesControllerProvider, Provider<ChannelsController> mChannelsControllerProvider) {
    return new DownloadIntentService_MembersInjector(mParallelSynchControllerProvider, mDataControllerProvider, mLocalBroadcastManagerProvider, mMessagesControllerProvider, mChannelsControllerProvider);
  }

  @Override
  public void injectMembers(DownloadIntentService instance) {
    // Fields are set in declaration order, each get() just before its own assignment, so a
    // provider that throws leaves the later fields unset.
    injectMParallelSynchController(instance, mParallelSynchControllerProvider.get());
    injectMDataController(instance, mDataControllerProvider.get());
    injectMLocalBroadcastManager(instance, mLocalBroadcastManagerProvider.get());
    injectMMessagesController(instance, mMessagesControllerProvider.get());
    injectMChannelsController(instance, mChannelsControllerProvider.get());
  }

  /**
   * These static helpers write fields directly, which works because the fields are package-private
   * and this class is in the same package.
   */
  public static void injectMParallelSynchController(DownloadIntentService instance, ParallelSynchController mParallelSynchController) {
    instance.mParallelSynchController = mParallelSynchController;
  }

  public static void injectMDataController(DownloadIntentService instance, DataController mDataController) {
    instance.mDataController = mDataController;
  }

  public static void injectMLocalBroadcastManager(DownloadIntentService instance, LocalBroadcastManager mLocalBroadcastManager) {
    // There is no null check, so whatever the provider returned is stored as is.
    instance.mLocalBroadcastManager = mLocalBroadcastManager;
  }

  public static void injectMMessagesController(DownloadIntentService instance, MessagesController mMessagesController) {
    instance.mMessagesController = mMessagesController;
  }

  public static void injectMChannelsController(DownloadIntentService instance, ChannelsController mChannelsController) {
    instance.mChannelsController = mChannelsController;
  }
}
