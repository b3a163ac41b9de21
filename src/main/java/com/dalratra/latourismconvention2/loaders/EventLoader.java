/*
 * Background loader that fetches a list of Event objects for one RSS link, using an injected
 * CustomEventsController. The link is fixed when the loader is built, and loadInBackground passes
 * it to the controller. The isValidData and releaseResources overrides both decide validity with
 * ListUtils.isValidList.
 */
package com.dalratra.latourismconvention2.loaders;

import android.content.Context;

import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

public class EventLoader extends AbsAsyncTaskLoader<List<Event>> {

  /**
   * Loaders info
   */
  public static final int LOADER_ID = 16;
  /**
   * Bundle key under which EventLoaderCallback reads the RSS URL for this loader.
   */
  public static final String FILTER_ARGS = "FILTER_ARGS";

  @Inject
  CustomEventsController mEventsController;

  private String rssLink;

  /**
   * @param context The context to use.
   */
  public EventLoader(Context context, String rssUrl) {
    super(context);
    // Must run here, before loadInBackground reads mEventsController.
    InjectorUtil.getInjector(this).inject(this);
    rssLink = rssUrl;
  }

  @Override
  protected boolean isValidData(List<Event> data) {
    return ListUtils.isValidList(data);
  }

  @Override
  protected void releaseResources(List<Event> data) {
    if (ListUtils.isValidList(data)) {
      data.clear();
    }
  }

  @Override
  public List<Event> loadInBackground() {
    return mEventsController.getEventsByQuery(rssLink);
  }
}
