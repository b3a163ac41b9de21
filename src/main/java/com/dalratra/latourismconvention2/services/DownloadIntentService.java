/*
 * Background service that registers the device for push messages, runs a full data download, and
 * reports the outcome by local broadcast. Callers start it through Builder, and onCreate injects
 * its fields before onHandleIntent runs on the IntentService worker thread. onHandleIntent
 * registers first, then starts the parallel download and blocks in waitForAll. It ends by sending
 * KEY_BROADCAST_ACTION_FINISHED with a success flag.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.utils.AppConstants;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.Arrays;

import javax.inject.Inject;

public class DownloadIntentService extends IntentService {

  public static final String TAG = "DownloadIntentService";
  public static final String KEY_BROADCAST_ACTION_FINISHED = "BROADCAST_ACTION_FINISHED";
  /**
   * Boolean extra of the finish broadcast; it is true unless downloadData or waitForAll threw.
   */
  public static final String KEY_BROADCAST_SUCCESS = "BROADCAST_SUCCESS";

  @Inject
  ParallelSynchController mParallelSynchController;
  @Inject
  DataController mDataController;
  @Inject
  LocalBroadcastManager mLocalBroadcastManager;

  @Inject
  MessagesController mMessagesController;
  @Inject
  ChannelsController mChannelsController;

  public static class Builder {

    private Context mContext;
    private Intent mIntent;

    public static Builder newInstance(Context pContext) {
      return new Builder(pContext);
    }

    private Builder(Context pContext) {
      mContext = pContext;
      mIntent = new Intent(mContext, DownloadIntentService.class);
    }

    /**
     * The intent carries no extras, and onHandleIntent never reads it.
     */
    public void buildAndStart() {
      mContext.startService(mIntent);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection has to happen here, before any onHandleIntent call touches the fields.
    InjectorUtil.getInjector(this).inject(this);
  }

  public DownloadIntentService() {
    super(TAG);
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    boolean success = true;
    // This runs outside the try block, so an exception here leaves onHandleIntent before the
    // download and before the finish broadcast.
    registerPushNotifications();
    try {
      mParallelSynchController.downloadData(24971, AppConstants.DOMAIN_ID, null, true);
      // The finish broadcast below goes out only after this returns or throws.
      mParallelSynchController.waitForAll();
    } catch (Exception e) {
      success = false;
    }
    sendFinishBroadcast(success);
  }

  private void registerPushNotifications() {
    mMessagesController.addCredentials(1548, "YOUR_APP_SECRET");
    mMessagesController.registerDevice(getString(R.string.gcm_defaultSenderId), 1548);
    mChannelsController.subscribeToChannels(Arrays.asList("GlobalNotifications"));

    mMessagesController.getAllNotifications(true);
  }

  private void sendFinishBroadcast(boolean success) {
    Intent broadcast = new Intent(KEY_BROADCAST_ACTION_FINISHED);
    broadcast.putExtra(KEY_BROADCAST_SUCCESS, success);
    mLocalBroadcastManager.sendBroadcast(broadcast);
  }


}
