/*
 * Dagger component for the whole app. It joins seven library modules into one singleton-scoped
 * graph and exposes it through an AnalyticsController getter and a set of inject methods. Each
 * inject method fills the @Inject fields of one activity, fragment, service, loader or the
 * application. Classes such as EventLoader, DownloadIntentService and ListingsIntentService call
 * inject through InjectorUtil.getInjector from their constructor or onCreate. A new class with
 * @Inject fields needs a matching method here before it can be injected this way.
 */
package com.dalratra.latourismconvention2.modules;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.webservices.modules.WebServiceModule;
import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.BaseApplication;
import com.dalratra.latourismconvention2.activities.ContactDetailActivity;
import com.dalratra.latourismconvention2.activities.ContactsActivity;
import com.dalratra.latourismconvention2.activities.EventDetailActivity;
import com.dalratra.latourismconvention2.activities.EventsActivity;
import com.dalratra.latourismconvention2.activities.FavoriteEventsActivity;
import com.dalratra.latourismconvention2.activities.FullGalleryActivity;
import com.dalratra.latourismconvention2.activities.GalleryActivity;
import com.dalratra.latourismconvention2.activities.HelpPageDetailActivity;
import com.dalratra.latourismconvention2.activities.HelpPagesActivity;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.activities.SplashActivity;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.citymap.view.CityActivity;
import com.dalratra.latourismconvention2.fragments.EventDayFragment;
import com.dalratra.latourismconvention2.fragments.ListingsMapFragment;
import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListFragment;
import com.dalratra.latourismconvention2.loaders.EventLoader;
import com.dalratra.latourismconvention2.services.DownloadIntentService;
import com.dalratra.latourismconvention2.services.ListingsIntentService;
import com.dalratra.latourismconvention2.services.NotificationsIntentService;
import com.dalratra.latourismconvention2.services.PushNotificationService;
import com.dalratra.latourismconvention2.services.ReviewsIntentService;
import com.dalratra.latourismconvention2.services.ShareIntentService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidModule.class, EngineModule.class, ModelsModule.class, WebServiceModule.class, PageFeedbacksModule
  .class, FirebaseAnalyticsModule.class, MessagesModule.class})
public interface AppComponent {

  // Analytics controller
  AnalyticsController getAnalyticsController();

  // Space for injections
  void inject(BaseApplication baseApplication);

  // Dagger picks an overload by the argument's declared type and injects only that type's fields,
  // so every concrete class needs its own method.
  void inject(SplashActivity splashActivity);

  void inject(MainActivity mainActivity);

  void inject(EventsActivity eventsActivity);

  void inject(EventDetailActivity eventDetailActivity);

  void inject(HelpPagesActivity helpPagesActivity);

  void inject(HelpPageDetailActivity helpPageDetailActivity);

  void inject(ContactsActivity contactsActivity);

  void inject(ContactDetailActivity contactDetailActivity);

  void inject(GalleryActivity galleryActivity);

  void inject(FullGalleryActivity fullGalleryActivity);

  void inject(FavoriteEventsActivity favoriteEventsActivity);

  // Fragments from the separate ads package are injected through this same component.
  void inject(AdListFragment adListFragment);

  void inject(AdSingleFragment adSingleFragment);

  void inject(EventDayFragment eventDayFragment);

  void inject(BrowserActivity browserActivity);

  void inject(CityActivity cityActivity);

  void inject(InboxListActivity inboxActivity);

  void inject(InboxDetailActivity inboxDetailActivity);

  void inject(InboxListFragment inboxListFragment);

  void inject(PushNotificationService pushNotificationService);

  // Called from the EventLoader constructor, so each loader gets its CustomEventsController as
  // soon as it is built.
  void inject(EventLoader eventLoader);

  void inject(ListingsMapFragment listingsMapFragment);

  void inject(ReviewsIntentService reviewsIntentService);

  void inject(ShareIntentService shareIntentService);

  // Called from ListingsIntentService.onCreate, before onHandleIntent uses mListingsController.
  void inject(ListingsIntentService listingsIntentService);

  void inject(NotificationsIntentService notificationsIntentService);

  // Called from DownloadIntentService.onCreate, so all five of its @Inject fields are set before
  // onHandleIntent runs.
  void inject(DownloadIntentService downloadIntentService);
}
