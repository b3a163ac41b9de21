/*
 * Loader callbacks that build an EventLoader for EventLoader.LOADER_ID, reading its RSS URL from
 * the args bundle under FILTER_ARGS. Any other id is deferred to the base class.
 */
package com.dalratra.latourismconvention2.loaders.callbacks;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.models.Event;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.loaders.EventLoader;

import java.util.List;

public class EventLoaderCallback extends BaseCallbackClone<List<Event>> {
  /**
   * constructor
   */
  public EventLoaderCallback(LoaderInterface loaderInterface) {
    super(loaderInterface);
  }

  @Override
  public Loader<List<Event>> onCreateLoader(int id, Bundle args) {

    LoaderInterface loaderInterface = mWeakReference.get();
    // With the interface gone there is no context to give a loader, so none is created.
    if (ObjectUtils.isNull(loaderInterface)) {
      
      return null;
    }

    if (EventLoader.LOADER_ID == id) {

      // args must not be null here; a missing key passes a null rssUrl to the loader.
      String rssUrl = args.getString(EventLoader.FILTER_ARGS);

      return new EventLoader(loaderInterface.getContext(), rssUrl);
    }

    return super.onCreateLoader(id, args);
  }
}
