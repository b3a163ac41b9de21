/*
 * LoaderManager callbacks that hold their LoaderInterface only through a WeakReference.
 * onLoadFinished posts the data to the main looper. The posted runnable delivers it only if the
 * interface is still reachable when it runs.
 */
package com.dalratra.latourismconvention2.loaders.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.calnolin.utils.ObjectUtils;

import java.lang.ref.WeakReference;

/**
 * Callback that handles all the hardwork of dispatching the loading answer
 */

public class BaseCallbackClone<T> implements LoaderManager.LoaderCallbacks<T> {

  public WeakReference<LoaderInterface> mWeakReference;

  public BaseCallbackClone(LoaderInterface loaderInterface) {
    mWeakReference = new WeakReference<>(loaderInterface);
  }

  @Override
  public Loader<T> onCreateLoader(int id, Bundle args) {
    // Base case that creates no loader for any id; EventLoaderCallback falls back to this for ids
    // it does not handle.
    return null;
  }

  @Override
  public void onLoadFinished(Loader<T> loader, T data) {
    
    dispatchLoaderResult(data);
  }

  private void dispatchLoaderResult(final T data) {

    // Posting to the main looper keeps onLoadedMoreData on the UI thread, as its @UiThread mark
    // requires.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        LoaderInterface loaderInterface = mWeakReference.get();
        if (ObjectUtils.isNotNull(loaderInterface)) {
          loaderInterface.onLoadedMoreData(data);
        }
      }
    });
  }

  /**
   * Nothing to release, because this class keeps no reference to the loaded data.
   */
  @Override
  public void onLoaderReset(Loader<T> loader) {
    
  }

  public interface LoaderInterface<T> {

    @UiThread
    void onLoadedMoreData(T data);

    @Nullable
    Context getContext();
  }
}
