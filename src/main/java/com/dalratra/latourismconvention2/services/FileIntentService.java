/*
 * Background service that decodes the image behind a content Uri, stores it as a file and reports
 * the result by local broadcast. A caller builds the start intent with
 * Builder.newUriToFileBuilder(...).setUri(uri), then either takes it with build or starts it with
 * buildAndRun. onHandleIntent dispatches on the action to performUriToFile. That method decodes
 * through MediaStore, writes with FileUtils.storeImage and sends KEY_BROADCAST_URI_TO_FILE with
 * the file path and success flag.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.dalratra.latourismconvention2.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class FileIntentService extends IntentService {

  public static final String TAG = "FileIntentService";
  public static final String KEY_BROADCAST_URI_TO_FILE = "BROADCAST_URI_TO_FILE";
  public static final String KEY_BROADCAST_FILE_PATH = "BROADCAST_FILE_PATH";
  public static final String KEY_BROADCAST_SUCCESS = "BROADCAST_SUCCESS";
  public static final String KEY_BROADCAST_ERROR_MESSAGE = "BROADCAST_ERROR_MESSAGE";
  /**
   * This constant is private, so outside code sets this action only through UriToFileBuilder.
   */
  private static final String ACTION_URI_TO_FILE = "ACTION_URI_TO_FILE";
  private static final String EXTRA_URI = "EXTRA_URI";


  public static class Builder {

    protected Context mContext;
    protected Intent mIntent;

    public static UriToFileBuilder newUriToFileBuilder(Context pContext) {
      return new UriToFileBuilder(pContext);
    }

    /**
     * The constructor is private, so a Builder comes only from newUriToFileBuilder through its
     * nested subclass.
     */
    private Builder(Context pContext, String pAction) {
      mContext = pContext;
      mIntent = new Intent(mContext, FileIntentService.class);
      mIntent.setAction(pAction);
    }

    public Intent build() {
      return mIntent;
    }

    public void buildAndRun() {
      mContext.startService(mIntent);
    }

    public static class UriToFileBuilder extends Builder {
      /**
       * Constructor
       */
      private UriToFileBuilder(Context pContext) {
        super(pContext, ACTION_URI_TO_FILE);
      }

      /**
       * Without this call the intent has no EXTRA_URI, and performUriToFile reads a null Uri.
       */
      public UriToFileBuilder setUri(Uri pUri) {
        mIntent.putExtra(EXTRA_URI, pUri);
        return this;
      }
    }
  }

  @Inject
  public FileIntentService() {
    super(TAG);
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    String action = intent.getAction();
    // A switch on a null String throws NullPointerException, and an action not listed here falls
    // through and does nothing.
    switch (action) {
      case ACTION_URI_TO_FILE:
        performUriToFile(intent);
        break;
    }
  }

  private void performUriToFile(Intent intent) {

    // This broadcast is sent even when decoding or storing fails. In that case neither the success
    // flag nor the file path is set, so receivers should read success with a default of false; the
    // error message extra then gives the failure.
    Intent resultIntent = new Intent(KEY_BROADCAST_URI_TO_FILE);
    Uri uri = intent.getParcelableExtra(EXTRA_URI);
    try {

      Bitmap bitmap =
        MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);
      File pictureFile = FileUtils.storeImage(getApplicationContext(), bitmap);
      resultIntent.putExtra(KEY_BROADCAST_FILE_PATH, pictureFile.getAbsolutePath());
      resultIntent.putExtra(KEY_BROADCAST_SUCCESS, true);

    } catch (IOException e) {
      // Only IOException is caught, so any other exception leaves the method before the broadcast.
      e.printStackTrace();
      resultIntent.putExtra(KEY_BROADCAST_ERROR_MESSAGE, e.getMessage());

    }

    sendLocalBroadcast(resultIntent);
  }

  private void sendLocalBroadcast(Intent pIntent) {
    // LocalBroadcastManager delivers the result only to receivers registered inside this app's
    // process.
    LocalBroadcastManager.getInstance(this).sendBroadcast(pIntent);
  }
}
