/*
 * Builds the application's object graph by calling module provider methods directly. A Builder
 * collects the module instances, and build() either rejects a missing module or creates a default
 * one. initialize() then copies the modules into fields that the private get* methods read. Each
 * get* method first calls the getters for its dependencies and then asks one module for one
 * object, so a request like getDataUpdaterController fans out into a tree of repositories that all
 * start from the AndroidModule context. Only the ThemeSupplier is kept between calls, behind a
 * memoizing provider created in initialize; the public inject overloads pass each screen,
 * fragment, service or loader to a private helper that sets its fields.
 */
package com.dalratra.latourismconvention2.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesEventTrackerFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesScreenTrackerFactory;
import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthClientFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthRequestInterceptorFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthorizationControllerFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesChannelRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesDeviceRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesChannelsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesCredentialsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesPushNotificationsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesChannelsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesCredentialsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesDevicesTokenClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesMessagesClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.messagessdk.services.PushMessageListenerService_MembersInjector;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.BaseModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule_ProvidesPageFeedbacksClientFactory;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.engine.controllers.ContactsController;
import com.calnolin.engine.controllers.ContactsController_Factory;
import com.calnolin.engine.controllers.ContactsController_MembersInjector;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.engine.modules.DataUpdaterModule;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesAmenityDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesBannerDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesCategoryDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesContactDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesDealDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesEventDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesListingDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesMappingDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesPhotoDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.engine.modules.EngineModule_ProvidesAdvertisementsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesListingsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesSynchControllerFactory;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.ModelsModule_ProvidesAdvertisenmentRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesAmenityRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesBannerRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCategoryRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCmsPageRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesContactsRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesDealRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesEventRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesGardenCenterRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesListingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesMappingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesPhotoRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesSocialMediaRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.ContactsRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.PhotoRepository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.utils.modules.AndroidModule_ProvidesContextFactory;
import com.calnolin.utils.modules.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.calnolin.utils.modules.AndroidModule_ProvidesNotificationManagerCompatFactory;
import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.modules.WebServiceModule;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesRetrofitWebServiceClientFactory;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesWebServiceControllerFactory;
import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.list.view.AdListFragment_MembersInjector;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.ads.single.view.AdSingleFragment_MembersInjector;
import com.dalratra.latourismconvention2.BaseApplication;
import com.dalratra.latourismconvention2.activities.BaseActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.ContactDetailActivity;
import com.dalratra.latourismconvention2.activities.ContactDetailActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.ContactsActivity;
import com.dalratra.latourismconvention2.activities.ContactsActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.EventDetailActivity;
import com.dalratra.latourismconvention2.activities.EventDetailActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.EventsActivity;
import com.dalratra.latourismconvention2.activities.EventsActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.FavoriteEventsActivity;
import com.dalratra.latourismconvention2.activities.FavoriteEventsActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.FullGalleryActivity;
import com.dalratra.latourismconvention2.activities.GalleryActivity;
import com.dalratra.latourismconvention2.activities.HelpPageDetailActivity;
import com.dalratra.latourismconvention2.activities.HelpPageDetailActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.HelpPagesActivity;
import com.dalratra.latourismconvention2.activities.HelpPagesActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.activities.MainActivity_MembersInjector;
import com.dalratra.latourismconvention2.activities.SplashActivity;
import com.dalratra.latourismconvention2.activities.SplashActivity_MembersInjector;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.citymap.view.CityActivity;
import com.dalratra.latourismconvention2.citymap.view.CityActivity_MembersInjector;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomEventsController;
import com.dalratra.latourismconvention2.controllers.CustomEventsController_Factory;
import com.dalratra.latourismconvention2.controllers.CustomEventsController_MembersInjector;
import com.dalratra.latourismconvention2.controllers.CustomListingsController;
import com.dalratra.latourismconvention2.controllers.CustomListingsController_Factory;
import com.dalratra.latourismconvention2.controllers.CustomListingsController_MembersInjector;
import com.dalratra.latourismconvention2.controllers.CustomMessagesController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.controllers.CustomPageController_Factory;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.controllers.NotificationAlertController;
import com.dalratra.latourismconvention2.fragments.EventDayFragment;
import com.dalratra.latourismconvention2.fragments.EventDayFragment_MembersInjector;
import com.dalratra.latourismconvention2.fragments.ListingsMapFragment;
import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity;
import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity_MembersInjector;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity_MembersInjector;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListFragment;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListFragment_MembersInjector;
import com.dalratra.latourismconvention2.loaders.EventLoader;
import com.dalratra.latourismconvention2.loaders.EventLoader_MembersInjector;
import com.dalratra.latourismconvention2.services.DownloadIntentService;
import com.dalratra.latourismconvention2.services.DownloadIntentService_MembersInjector;
import com.dalratra.latourismconvention2.services.ListingsIntentService;
import com.dalratra.latourismconvention2.services.ListingsIntentService_MembersInjector;
import com.dalratra.latourismconvention2.services.NotificationsIntentService;
import com.dalratra.latourismconvention2.services.NotificationsIntentService_MembersInjector;
import com.dalratra.latourismconvention2.services.PushNotificationService;
import com.dalratra.latourismconvention2.services.PushNotificationService_MembersInjector;
import com.dalratra.latourismconvention2.services.ReviewsIntentService;
import com.dalratra.latourismconvention2.services.ReviewsIntentService_MembersInjector;
import com.dalratra.latourismconvention2.services.ShareIntentService;
import com.dalratra.latourismconvention2.services.ShareIntentService_MembersInjector;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor takes a filled Builder, so the only way to get an instance is builder()
 * followed by build(). The module fields below are written once in initialize and only read after
 * that, so a module swapped on the Builder after build() has no effect on this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Android context, the local broadcast manager and the notification manager compat
   * to many getters. build() refuses to continue without it, so it is never null here.
   */
  private AndroidModule androidModule;

  /**
   * Memoizing provider for the ThemeSupplier. Every theme-supplier injection reads this one
   * provider: activities, fragments and the push service alike. So all of them receive the same
   * ThemeSupplier for as long as this component lives.
   */
  private Provider<ThemeSupplier> themeSupplierProvider;

  /**
   * Provides the ORM open helper and every content repository. build() creates a default
   * ModelsModule when none was set.
   */
  private ModelsModule modelsModule;

  /**
   * build() falls back to a fresh MessagesModule when none was given.
   */
  private MessagesModule messagesModule;

  /**
   * Required: build() throws if this module was not set, because the credentials, messages,
   * channels and device token clients all come from it.
   */
  private MessagesWebServiceModule messagesWebServiceModule;

  /**
   * Source of the messages repositories and the push message query handler; build() makes a
   * default one when it is missing.
   */
  private MessagesDatabaseModule messagesDatabaseModule;

  /**
   * build() defaults this module when it is unset; it supplies the advertisements, listings and
   * synch controllers.
   */
  private EngineModule engineModule;

  /**
   * Required by build(); it supplies the web service client and controller used for synchronising
   * content.
   */
  private WebServiceModule webServiceModule;

  /**
   * build() defaults this module; it turns each content repository into a data updater.
   */
  private DataUpdaterModule dataUpdaterModule;

  /**
   * build() defaults this module; it supplies the page feedbacks client.
   */
  private PageFeedbacksModule pageFeedbacksModule;

  /**
   * Required by build(); it supplies the reviews RetrofitClient, which is wrapped around the
   * authorization request interceptor.
   */
  private BaseModule baseModule;

  /**
   * Required by build(); it supplies the auth client, the authorization controller and the request
   * interceptor chain used for page feedbacks.
   */
  private AuthorizationModule authorizationModule;

  /**
   * Required by build(); every analytics controller, screen tracker and event tracker comes from
   * it.
   */
  private FirebaseAnalyticsModule firebaseAnalyticsModule;

  /**
   * Only Builder.build calls this, after its checks, so every module read in initialize is
   * non-null.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Before build() succeeds, the caller must set the six modules that
   * build() will not default: Android, messages web service, Firebase analytics, web service,
   * authorization and base.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks ModelsModule again, passing the context from AndroidModule, and this class
   * keeps no reference to the result. Whether repositories end up sharing one helper therefore
   * depends on ModelsModule, not on this component.
   */
  private OrmLiteSqliteOpenHelper getOrmLiteSqliteOpenHelper() {
    return ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory
        .proxyProvidesOrmLiteSqliteOpenHelper(
            modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Four getters use this repository: the custom page controller, the pages controller, the data
   * controller and the CMS page data updater. Each of them triggers its own call here.
   */
  private CMSPageRepository getCMSPageRepository() {
    return ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Read by the custom page, pages and data controllers, by the listing data updater, and by both
   * listings controllers. Each of those calls this method separately.
   */
  private ListingRepository getListingRepository() {
    return ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Built with new from fresh repositories on each call and injected into the main, events and
   * city activities. The ThemeSupplier gets its own page controller through the provider chain in
   * initialize, not through this method.
   */
  private CustomPageController getCustomPageController() {
    return new CustomPageController(getCMSPageRepository(), getListingRepository());
  }

  /**
   * The credentials client sits on the auth Retrofit client, which the module builds without an
   * interceptor. If it used getMessagesRetrofitClient instead, the calls would loop forever:
   * getCredentialsController would reach getRetrofitInterceptor, which calls
   * getCredentialsController again.
   */
  private CredentialsClient getCredentialsClient() {
    return MessagesWebServiceModule_ProvidesCredentialsClientFactory
        .proxyProvidesCredentialsClient(
            messagesWebServiceModule,
            MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory
                .proxyProvidesAuthRetrofitClient(messagesWebServiceModule));
  }

  /**
   * Creates a new helper with new on each call, so each messages repository and the query handler
   * hold their own helper object. One getMessagesController call makes seven: three through the
   * credentials repositories, plus one each for the channel, push message and device repositories
   * and the query handler.
   */
  private OrmliteMessagesHelper getOrmliteMessagesHelper() {
    return new OrmliteMessagesHelper(
        AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Local store for credentials, backed by a newly created messages helper.
   */
  private CredentialsRepository getCredentialsRepository() {
    return MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory
        .proxyProvidesCredentialsRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Joins the remote credentials client with the local credentials repository. RetrofitInterceptor
   * and both messages controllers each call this, so one getMessagesController call builds three
   * separate credentials controllers.
   */
  private CredentialsController getCredentialsController() {
    return MessagesModule_ProvidesCredentialsControllerFactory
        .proxyProvidesCredentialsController(
            messagesModule, getCredentialsClient(), getCredentialsRepository());
  }

  /**
   * Each interceptor wraps its own credentials controller, so every messages Retrofit client made
   * below carries an independent copy of that chain.
   */
  private RetrofitInterceptor getRetrofitInterceptor() {
    return new RetrofitInterceptor(getCredentialsController());
  }

  /**
   * Messages, device token and channels clients all sit on this client. Each call rebuilds it
   * together with a new interceptor and credentials controller.
   */
  private MessagesRetrofitClient getMessagesRetrofitClient() {
    return MessagesWebServiceModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(
        messagesWebServiceModule, getRetrofitInterceptor());
  }

  /**
   * Remote messages API, built on a freshly made authenticated messages Retrofit client.
   */
  private MessagesClient getMessagesClient() {
    return MessagesWebServiceModule_ProvidesMessagesClientFactory.proxyProvidesMessagesClient(
        messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * Channel store over its own new messages helper; the messages controllers and the channels
   * controller each get a separate repository.
   */
  private ChannelRepository getChannelRepository() {
    return MessagesDatabaseModule_ProvidesChannelRepositoryFactory.proxyProvidesChannelRepository(
        messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Push message store, given its own helper on each call.
   */
  private PushMessageRepository getPushMessageRepository() {
    return MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory
        .proxyProvidesPushMessageRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Device token API on a new messages Retrofit client, which brings in a second interceptor and
   * credentials controller inside one getMessagesController call.
   */
  private DeviceTokenClient getDeviceTokenClient() {
    return MessagesWebServiceModule_ProvidesDevicesTokenClientFactory
        .proxyProvidesDevicesTokenClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * Device store used by both the messages controller and the channels controller, each through
   * its own call.
   */
  private DeviceRepository getDeviceRepository() {
    return MessagesDatabaseModule_ProvidesDeviceRepositoryFactory.proxyProvidesDeviceRepository(
        messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Query handler for finding push messages, with its own messages helper.
   */
  private FindPushMessagesQueryHandler getFindPushMessagesQueryHandler() {
    return MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory
        .proxyProvidesFindPushMessageQueryHandler(
            messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * The module method takes the context first and then seven collaborators in a fixed order that
   * must match MessagesModule. The result is injected into the download and push services and
   * passed into CustomMessagesController.
   */
  private MessagesController getMessagesController() {
    return MessagesModule_ProvidesPushNotificationsControllerFactory
        .proxyProvidesPushNotificationsController(
            messagesModule,
            AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule),
            getCredentialsController(),
            getMessagesClient(),
            getChannelRepository(),
            getPushMessageRepository(),
            getDeviceTokenClient(),
            getDeviceRepository(),
            getFindPushMessagesQueryHandler());
  }

  /**
   * Takes the same context and seven collaborator kinds as MessagesController, plus a whole
   * MessagesController as the last argument. Because every getter builds anew, the two share
   * nothing. For example, one call here creates six credentials controllers: three for its own
   * arguments and three inside getMessagesController.
   */
  private CustomMessagesController getCustomMessagesController() {
    return new CustomMessagesController(
        AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule),
        getCredentialsController(),
        getMessagesClient(),
        getChannelRepository(),
        getPushMessageRepository(),
        getDeviceTokenClient(),
        getDeviceRepository(),
        getFindPushMessagesQueryHandler(),
        getMessagesController());
  }

  /**
   * Wraps a new AnalyticsController from the public getter, so every screen that is injected gets
   * its own wrapper and trackers.
   */
  private CustomAnalyticsController getCustomAnalyticsController() {
    return new CustomAnalyticsController(getAnalyticsController());
  }

  /**
   * Plain PagesController over fresh CMS page and listing repositories. It goes to the favorite
   * events, contacts, help pages and inbox list activities, while other screens receive the custom
   * variant.
   */
  private PagesController getPagesController() {
    return new PagesController(getCMSPageRepository(), getListingRepository());
  }

  /**
   * Event repository read by the custom events controller and by the event data updater.
   */
  private EventRepository getEventRepository() {
    return ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Built from the context alone on each call. Where one injection asks for several favorites
   * controllers, each receiver holds a distinct object.
   */
  private FavoritesController getFavoritesController() {
    return new FavoritesController(
        AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Constructs the controller with an event repository and then runs its member injection, so the
   * favorites controller is already set when callers receive it.
   */
  private CustomEventsController getCustomEventsController() {
    return injectCustomEventsController(
        CustomEventsController_Factory.newCustomEventsController(getEventRepository()));
  }

  /**
   * Contacts repository, used by the contacts controller and by the contact data updater.
   */
  private ContactsRepository getContactsRepository() {
    return ModelsModule_ProvidesContactsRepositoryFactory.proxyProvidesContactsRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * After construction, injectContactsController invokes the controller's injected method. Every
   * call to this getter therefore both builds a controller and triggers that method once.
   */
  private ContactsController getContactsController() {
    return injectContactsController(
        ContactsController_Factory.newContactsController(getContactsRepository()));
  }

  /**
   * The advertisement repository feeds the advertisement data updater and the advertisements
   * controller. It is also injected directly into both ad fragments, each time as a new request.
   */
  private AdvertisenmentRepository getAdvertisenmentRepository() {
    return ModelsModule_ProvidesAdvertisenmentRepositoryFactory
        .proxyProvidesAdvertisenmentRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * EngineModule builds the advertisements controller from its own advertisement repository,
   * separate from the one injected beside it.
   */
  private AdvertisementsController getAdvertisementsController() {
    return EngineModule_ProvidesAdvertisementsControllerFactory
        .proxyProvidesAdvertisementsController(engineModule, getAdvertisenmentRepository());
  }

  /**
   * The module first supplies a Retrofit web service client from no arguments and then wraps it in
   * the controller used by synchronisation.
   */
  private WebServiceController getWebServiceController() {
    return WebServiceModule_ProvidesWebServiceControllerFactory
        .proxyProvidesWebServiceController(
            webServiceModule,
            WebServiceModule_ProvidesRetrofitWebServiceClientFactory
                .proxyProvidesRetrofitWebServiceClient(webServiceModule));
  }

  /**
   * Each updater in this group wraps exactly one repository through DataUpdaterModule. The
   * advertisement updater gets a new advertisement repository.
   */
  private AdvertisenmentDataUpdater getAdvertisenmentDataUpdater() {
    return DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory
        .proxyProvidesAdvertisenmentDataUpdater(dataUpdaterModule, getAdvertisenmentRepository());
  }

  private AmenityRepository getAmenityRepository() {
    return ModelsModule_ProvidesAmenityRepositoryFactory.proxyProvidesAmenityRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Amenity updater over its own amenity repository.
   */
  private AmenityDataUpdater getAmenityDataUpdater() {
    return DataUpdaterModule_ProvidesAmenityDataUpdaterFactory.proxyProvidesAmenityDataUpdater(
        dataUpdaterModule, getAmenityRepository());
  }

  private BannerRepository getBannerRepository() {
    return ModelsModule_ProvidesBannerRepositoryFactory.proxyProvidesBannerRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Banner updater over its own banner repository.
   */
  private BannerDataUpdater getBannerDataUpdater() {
    return DataUpdaterModule_ProvidesBannerDataUpdaterFactory.proxyProvidesBannerDataUpdater(
        dataUpdaterModule, getBannerRepository());
  }

  private CategoryRepository getCategoryRepository() {
    return ModelsModule_ProvidesCategoryRepositoryFactory.proxyProvidesCategoryRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Category updater over its own category repository.
   */
  private CategoryDataUpdater getCategoryDataUpdater() {
    return DataUpdaterModule_ProvidesCategoryDataUpdaterFactory.proxyProvidesCategoryDataUpdater(
        dataUpdaterModule, getCategoryRepository());
  }

  /**
   * Reuses the CMS page repository getter, which is also used by the page controllers.
   */
  private CmsPageDataUpdater getCmsPageDataUpdater() {
    return DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory.proxyProvidesCmsPageDataUpdater(
        dataUpdaterModule, getCMSPageRepository());
  }

  private DealRepository getDealRepository() {
    return ModelsModule_ProvidesDealRepositoryFactory.proxyProvidesDealRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Deal updater over its own deal repository.
   */
  private DealDataUpdater getDealDataUpdater() {
    return DataUpdaterModule_ProvidesDealDataUpdaterFactory.proxyProvidesDealDataUpdater(
        dataUpdaterModule, getDealRepository());
  }

  private GardenCenterRepository getGardenCenterRepository() {
    return ModelsModule_ProvidesGardenCenterRepositoryFactory.proxyProvidesGardenCenterRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Garden center updater over its own garden center repository.
   */
  private GardenCenterDataUpdater getGardenCenterDataUpdater() {
    return DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory
        .proxyProvidesGardenCenterDataUpdater(dataUpdaterModule, getGardenCenterRepository());
  }

  /**
   * Listing updater over a fresh listing repository.
   */
  private ListingDataUpdater getListingDataUpdater() {
    return DataUpdaterModule_ProvidesListingDataUpdaterFactory.proxyProvidesListingDataUpdater(
        dataUpdaterModule, getListingRepository());
  }

  private MappingRepository getMappingRepository() {
    return ModelsModule_ProvidesMappingRepositoryFactory.proxyProvidesMappingRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Mapping updater over its own mapping repository.
   */
  private MappingDataUpdater getMappingDataUpdater() {
    return DataUpdaterModule_ProvidesMappingDataUpdaterFactory.proxyProvidesMappingDataUpdater(
        dataUpdaterModule, getMappingRepository());
  }

  private PhotoRepository getPhotoRepository() {
    return ModelsModule_ProvidesPhotoRepositoryFactory.proxyProvidesPhotoRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Photo updater over its own photo repository.
   */
  private PhotoDataUpdater getPhotoDataUpdater() {
    return DataUpdaterModule_ProvidesPhotoDataUpdaterFactory.proxyProvidesPhotoDataUpdater(
        dataUpdaterModule, getPhotoRepository());
  }

  private SocialMediaRepository getSocialMediaRepository() {
    return ModelsModule_ProvidesSocialMediaRepositoryFactory.proxyProvidesSocialMediaRepository(
        modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Social media updater over its own social media repository.
   */
  private SocialMediaDataUpdater getSocialMediaDataUpdater() {
    return DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory
        .proxyProvidesSocialMediaDataUpdater(dataUpdaterModule, getSocialMediaRepository());
  }

  private TripAdvisorRatingRepository getTripAdvisorRatingRepository() {
    return ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory
        .proxyProvidesTripAdvisorRatingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * TripAdvisor rating updater over its own rating repository.
   */
  private TripAdvisorRatingDataUpdater getTripAdvisorRatingDataUpdater() {
    return DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory
        .proxyProvidesTripAdvisorRatingDataUpdater(
            dataUpdaterModule, getTripAdvisorRatingRepository());
  }

  /**
   * Event updater, built from the same event repository getter that the custom events controller
   * uses.
   */
  private EventDataUpdater getEventDataUpdater() {
    return DataUpdaterModule_ProvidesEventDataUpdaterFactory.proxyProvidesEventDataUpdater(
        dataUpdaterModule, getEventRepository());
  }

  /**
   * Contact updater over a fresh contacts repository.
   */
  private ContactDataUpdater getContactDataUpdater() {
    return DataUpdaterModule_ProvidesContactDataUpdaterFactory.proxyProvidesContactDataUpdater(
        dataUpdaterModule, getContactsRepository());
  }

  /**
   * Fourteen updaters are passed in constructor order, each on its own repository. Since every
   * repository asks ModelsModule for the ORM helper, one call here makes fourteen helper requests.
   */
  private DataUpdaterController getDataUpdaterController() {
    return new DataUpdaterController(
        getAdvertisenmentDataUpdater(),
        getAmenityDataUpdater(),
        getBannerDataUpdater(),
        getCategoryDataUpdater(),
        getCmsPageDataUpdater(),
        getDealDataUpdater(),
        getGardenCenterDataUpdater(),
        getListingDataUpdater(),
        getMappingDataUpdater(),
        getPhotoDataUpdater(),
        getSocialMediaDataUpdater(),
        getTripAdvisorRatingDataUpdater(),
        getEventDataUpdater(),
        getContactDataUpdater());
  }

  /**
   * EngineModule joins the web service controller with the fourteen-updater controller to form the
   * synch controller.
   */
  private SynchController getSynchController() {
    return EngineModule_ProvidesSynchControllerFactory.proxyProvidesSynchController(
        engineModule, getWebServiceController(), getDataUpdaterController());
  }

  /**
   * Wraps a single newly built SynchController; DownloadIntentService is its only consumer here.
   */
  private ParallelSynchController getParallelSynchController() {
    return new ParallelSynchController(getSynchController());
  }

  /**
   * Data controller over the CMS page and listing repositories, injected only into
   * DownloadIntentService.
   */
  private DataController getDataController() {
    return new DataController(getCMSPageRepository(), getListingRepository());
  }

  /**
   * Channels API on a new messages Retrofit client, with its own interceptor and credentials
   * chain.
   */
  private ChannelsClient getChannelsClient() {
    return MessagesWebServiceModule_ProvidesChannelsClientFactory.proxyProvidesChannelsClient(
        messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * The channels controller combines the channels client with channel and device repositories.
   * Each of these has its own messages helper, separate from those inside the messages controller.
   */
  private ChannelsController getChannelsController() {
    return MessagesModule_ProvidesChannelsControllerFactory.proxyProvidesChannelsController(
        messagesModule, getChannelsClient(), getChannelRepository(), getDeviceRepository());
  }

  /**
   * Needs only the context; the push service gets a new one on each injection.
   */
  private NotificationAlertController getNotificationAlertController() {
    return new NotificationAlertController(
        AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * AuthorizationModule first supplies a Retrofit auth interface from no arguments and then wraps
   * it as the AuthClient.
   */
  private AuthClient getAuthClient() {
    return AuthorizationModule_ProvidesAuthClientFactory.proxyProvidesAuthClient(
        authorizationModule,
        AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory
            .proxyProvidesRetrofitAuthClientInterface(authorizationModule));
  }

  /**
   * The authorization controller is built over a new AuthClient.
   */
  private AuthorizationController getAuthorizationController() {
    return AuthorizationModule_ProvidesAuthorizationControllerFactory
        .proxyProvidesAuthorizationController(authorizationModule, getAuthClient());
  }

  /**
   * The request interceptor wraps an authorization controller, so reviews requests pass through
   * it.
   */
  private AuthRequestInterceptor getAuthRequestInterceptor() {
    return AuthorizationModule_ProvidesAuthRequestInterceptorFactory
        .proxyProvidesAuthRequestInterceptor(authorizationModule, getAuthorizationController());
  }

  /**
   * The reviews RetrofitClient is built from BaseModule with the authorization interceptor, which
   * is why the base and authorization modules are both required.
   */
  private RetrofitClient getRetrofitClient() {
    return BaseModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(
        baseModule, getAuthRequestInterceptor());
  }

  /**
   * The page feedbacks client sits on the authorized RetrofitClient.
   */
  private PageFeedbacksClient getPageFeedbacksClient() {
    return PageFeedbacksModule_ProvidesPageFeedbacksClientFactory.proxyProvidesPageFeedbacksClient(
        pageFeedbacksModule, getRetrofitClient());
  }

  /**
   * Final link of the chain that runs from auth client to feedbacks client; ReviewsIntentService
   * is the only receiver.
   */
  private PageFeedbacksController getPageFeedbacksController() {
    return new PageFeedbacksController(getPageFeedbacksClient());
  }

  /**
   * Built from listing, amenity, deal and TripAdvisor rating repositories, and used here only as
   * the member set on CustomListingsController.
   */
  private ListingsController getListingsController() {
    return EngineModule_ProvidesListingsControllerFactory.proxyProvidesListingsController(
        engineModule,
        getListingRepository(),
        getAmenityRepository(),
        getDealRepository(),
        getTripAdvisorRatingRepository());
  }

  /**
   * Constructs the controller from four repositories and then injects a ListingsController built
   * from four more. One call therefore requests eight repositories and eight ORM helpers from
   * ModelsModule.
   */
  private CustomListingsController getCustomListingsController() {
    return injectCustomListingsController(
        CustomListingsController_Factory.newCustomListingsController(
            getListingRepository(),
            getAmenityRepository(),
            getDealRepository(),
            getTripAdvisorRatingRepository()));
  }

  /**
   * Gets its Firebase analytics object through a separate module call, independent of the one made
   * for the event tracker.
   */
  private ScreenTracker getScreenTracker() {
    return FirebaseAnalyticsModule_ProvidesScreenTrackerFactory.proxyProvidesScreenTracker(
        firebaseAnalyticsModule,
        FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(
            firebaseAnalyticsModule));
  }

  /**
   * Makes its own call for Firebase analytics, just like the screen tracker does.
   */
  private EventTracker getEventTracker() {
    return FirebaseAnalyticsModule_ProvidesEventTrackerFactory.proxyProvidesEventTracker(
        firebaseAnalyticsModule,
        FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(
            firebaseAnalyticsModule));
  }

  /**
   * Copies the modules and prepares the ThemeSupplier provider. The provider factories read the
   * Builder's modules directly, so they do not depend on the field assignments that come after
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.androidModule = builder.androidModule;
    // The chain goes context, ORM helper, CMS page and listing repositories, CustomPageController,
    // ThemeSupplier. DoubleCheck.provider runs nothing until the first get(), then keeps that
    // result. So if MainActivity is injected first and EventsActivity later, both receive the
    // ThemeSupplier built for MainActivity.
    this.themeSupplierProvider =
        DoubleCheck.provider(
            ThemeSupplier_Factory.create(
                CustomPageController_Factory.create(
                    ModelsModule_ProvidesCmsPageRepositoryFactory.create(
                        builder.modelsModule,
                        ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.create(
                            builder.modelsModule,
                            AndroidModule_ProvidesContextFactory.create(builder.androidModule))),
                    ModelsModule_ProvidesListingRepositoryFactory.create(
                        builder.modelsModule,
                        ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.create(
                            builder.modelsModule,
                            AndroidModule_ProvidesContextFactory.create(builder.androidModule))))));
    // These fields are read only by the get* methods. Those methods are called during inject,
    // after construction, so the order of these assignments does not matter.
    this.modelsModule = builder.modelsModule;
    this.messagesModule = builder.messagesModule;
    this.messagesWebServiceModule = builder.messagesWebServiceModule;
    this.messagesDatabaseModule = builder.messagesDatabaseModule;
    this.engineModule = builder.engineModule;
    this.webServiceModule = builder.webServiceModule;
    this.dataUpdaterModule = builder.dataUpdaterModule;
    this.pageFeedbacksModule = builder.pageFeedbacksModule;
    this.baseModule = builder.baseModule;
    this.authorizationModule = builder.authorizationModule;
    this.firebaseAnalyticsModule = builder.firebaseAnalyticsModule;
  }

  /**
   * Each public inject overload hands off to a private helper and discards the returned instance;
   * the target object is changed in place.
   */
  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(EventsActivity target) {
    injectEventsActivity(target);
  }

  /**
   * Sets nothing on the fragment; the fragment receives no dependencies from this component.
   */
  @Override
  public void inject(ListingsMapFragment target) {
  }

  @Override
  public void inject(FavoriteEventsActivity target) {
    injectFavoriteEventsActivity(target);
  }

  @Override
  public void inject(GalleryActivity target) {
    injectGalleryActivity(target);
  }

  @Override
  public void inject(FullGalleryActivity target) {
    injectFullGalleryActivity(target);
  }

  @Override
  public void inject(ContactsActivity target) {
    injectContactsActivity(target);
  }

  @Override
  public void inject(ContactDetailActivity target) {
    injectContactDetailActivity(target);
  }

  @Override
  public void inject(HelpPagesActivity target) {
    injectHelpPagesActivity(target);
  }

  @Override
  public void inject(HelpPageDetailActivity target) {
    injectHelpPageDetailActivity(target);
  }

  @Override
  public void inject(EventDetailActivity target) {
    injectEventDetailActivity(target);
  }

  @Override
  public void inject(InboxListActivity target) {
    injectInboxListActivity(target);
  }

  @Override
  public void inject(InboxDetailActivity target) {
    injectInboxDetailActivity(target);
  }

  @Override
  public void inject(CityActivity target) {
    injectCityActivity(target);
  }

  @Override
  public void inject(BrowserActivity target) {
    injectBrowserActivity(target);
  }

  @Override
  public void inject(EventDayFragment target) {
    injectEventDayFragment(target);
  }

  @Override
  public void inject(InboxListFragment target) {
    injectInboxListFragment(target);
  }

  @Override
  public void inject(AdSingleFragment target) {
    injectAdSingleFragment(target);
  }

  @Override
  public void inject(AdListFragment target) {
    injectAdListFragment(target);
  }

  @Override
  public void inject(DownloadIntentService target) {
    injectDownloadIntentService(target);
  }

  @Override
  public void inject(PushNotificationService target) {
    injectPushNotificationService(target);
  }

  @Override
  public void inject(NotificationsIntentService target) {
    injectNotificationsIntentService(target);
  }

  @Override
  public void inject(ShareIntentService target) {
    injectShareIntentService(target);
  }

  @Override
  public void inject(ReviewsIntentService target) {
    injectReviewsIntentService(target);
  }

  @Override
  public void inject(ListingsIntentService target) {
    injectListingsIntentService(target);
  }

  @Override
  public void inject(EventLoader target) {
    injectEventLoader(target);
  }

  /**
   * Sets nothing on the application object.
   */
  @Override
  public void inject(BaseApplication application) {
  }

  /**
   * Public on AppComponent and also used internally by getCustomAnalyticsController. Each call
   * builds new screen and event trackers, so no two callers share an analytics controller.
   */
  @Override
  public AnalyticsController getAnalyticsController() {
    return FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory
        .proxyProvidesAnalyticsController(
            firebaseAnalyticsModule, getScreenTracker(), getEventTracker());
  }

  /**
   * Receives only a local broadcast manager; unlike most activities here, it gets no theme
   * supplier.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMLocalBroadcastManager(
        instance,
        AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(
            androidModule));
    return instance;
  }

  /**
   * Gets the memoized theme supplier through the BaseActivity injector first, then a custom page
   * controller, a custom messages controller and an analytics wrapper. The messages controller is
   * the costliest part, with six credentials controllers behind it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    MainActivity_MembersInjector.injectPagesController(instance, getCustomPageController());
    MainActivity_MembersInjector.injectMessagesController(instance, getCustomMessagesController());
    MainActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Injects the same theme, page and analytics set as MainActivity, but no messages controller.
   */
  private EventsActivity injectEventsActivity(EventsActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    EventsActivity_MembersInjector.injectPagesController(instance, getCustomPageController());
    EventsActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Called only from getCustomEventsController, so that the favorites controller is present before
   * the controller is handed out.
   */
  private CustomEventsController injectCustomEventsController(CustomEventsController instance) {
    CustomEventsController_MembersInjector.injectFavoritesController(
        instance, getFavoritesController());
    return instance;
  }

  /**
   * The theme supplier is set twice, once through the BaseActivity injector and once through this
   * activity's own injector. Both reads come from the memoizing provider, so it is the same object
   * both times. Here the events controller holds a different favorites controller from the one set
   * directly.
   */
  private FavoriteEventsActivity injectFavoriteEventsActivity(FavoriteEventsActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    FavoriteEventsActivity_MembersInjector.injectPagesController(instance, getPagesController());
    FavoriteEventsActivity_MembersInjector.injectEventsController(
        instance, getCustomEventsController());
    FavoriteEventsActivity_MembersInjector.injectMFavoritesController(
        instance, getFavoritesController());
    FavoriteEventsActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    FavoriteEventsActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * The gallery screens take only the shared theme supplier from the base activity type.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    return instance;
  }

  private FullGalleryActivity injectFullGalleryActivity(FullGalleryActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * Takes no dependency value; it only triggers the controller's injected method on the given
   * instance.
   */
  private ContactsController injectContactsController(ContactsController instance) {
    ContactsController_MembersInjector.injectGetContacts(instance);
    return instance;
  }

  /**
   * The contacts activity gets a plain pages controller, a contacts controller that has already
   * run its injected method, a favorites controller and an analytics wrapper.
   */
  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    ContactsActivity_MembersInjector.injectPagesController(instance, getPagesController());
    ContactsActivity_MembersInjector.injectContactsController(instance, getContactsController());
    ContactsActivity_MembersInjector.injectMFavoritesController(instance, getFavoritesController());
    ContactsActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Receives only the theme and an analytics wrapper.
   */
  private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    ContactDetailActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Pairs the plain pages controller with the theme and analytics.
   */
  private HelpPagesActivity injectHelpPagesActivity(HelpPagesActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    HelpPagesActivity_MembersInjector.injectPagesController(instance, getPagesController());
    HelpPagesActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Like the favorite events screen, it receives the theme supplier through both the base injector
   * and its own injector. Both values are the same memoized instance.
   */
  private HelpPageDetailActivity injectHelpPageDetailActivity(HelpPageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    HelpPageDetailActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    HelpPageDetailActivity_MembersInjector.injectThemeSupplier(
        instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * Receives only the theme and analytics.
   */
  private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    EventDetailActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Receives the plain pages controller but no analytics controller.
   */
  private InboxListActivity injectInboxListActivity(InboxListActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    InboxListActivity_MembersInjector.injectMPagesController(instance, getPagesController());
    return instance;
  }

  /**
   * Receives only the theme and analytics.
   */
  private InboxDetailActivity injectInboxDetailActivity(InboxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    InboxDetailActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * The city activity gets the custom page controller, as the main and events activities do.
   */
  private CityActivity injectCityActivity(CityActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    CityActivity_MembersInjector.injectPagesController(instance, getCustomPageController());
    CityActivity_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Receives only the shared theme supplier.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BaseActivity_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * Not a base activity, so it sets the theme through its own injector. It gets a custom events
   * controller and a separate favorites controller, while the events controller holds yet another
   * one.
   */
  private EventDayFragment injectEventDayFragment(EventDayFragment instance) {
    EventDayFragment_MembersInjector.injectMThemeSupplier(instance, themeSupplierProvider.get());
    EventDayFragment_MembersInjector.injectMEventsController(
        instance, getCustomEventsController());
    EventDayFragment_MembersInjector.injectMFavoritesController(
        instance, getFavoritesController());
    return instance;
  }

  /**
   * The fragment takes analytics and the shared theme supplier.
   */
  private InboxListFragment injectInboxListFragment(InboxListFragment instance) {
    InboxListFragment_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    InboxListFragment_MembersInjector.injectThemeSupplier(instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * The repository set here and the one inside the advertisements controller come from separate
   * requests to ModelsModule.
   */
  private AdSingleFragment injectAdSingleFragment(AdSingleFragment instance) {
    AdSingleFragment_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    AdSingleFragment_MembersInjector.injectMAdvertisementsRepository(
        instance, getAdvertisenmentRepository());
    AdSingleFragment_MembersInjector.injectMAdvertisementsController(
        instance, getAdvertisementsController());
    return instance;
  }

  /**
   * Receives the same three members as the single ad fragment, each built fresh.
   */
  private AdListFragment injectAdListFragment(AdListFragment instance) {
    AdListFragment_MembersInjector.injectMAnalyticsController(
        instance, getCustomAnalyticsController());
    AdListFragment_MembersInjector.injectMAdvertisementsRepository(
        instance, getAdvertisenmentRepository());
    AdListFragment_MembersInjector.injectMAdvertisementsController(
        instance, getAdvertisementsController());
    return instance;
  }

  /**
   * The heaviest injection here: the parallel synch chain with fourteen updaters, a data
   * controller, a broadcast manager, a messages controller and a channels controller, all built
   * during this one call.
   */
  private DownloadIntentService injectDownloadIntentService(DownloadIntentService instance) {
    DownloadIntentService_MembersInjector.injectMParallelSynchController(
        instance, getParallelSynchController());
    DownloadIntentService_MembersInjector.injectMDataController(instance, getDataController());
    DownloadIntentService_MembersInjector.injectMLocalBroadcastManager(
        instance,
        AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(
            androidModule));
    DownloadIntentService_MembersInjector.injectMMessagesController(
        instance, getMessagesController());
    DownloadIntentService_MembersInjector.injectMChannelsController(
        instance, getChannelsController());
    return instance;
  }

  /**
   * The messages controller is set through the PushMessageListenerService injector, so that field
   * belongs to that supertype. The remaining members come from this service's own injector,
   * including the shared theme supplier.
   */
  private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
    PushMessageListenerService_MembersInjector.injectMMessagesController(
        instance, getMessagesController());
    PushNotificationService_MembersInjector.injectMNotificationManagerCompat(
        instance,
        AndroidModule_ProvidesNotificationManagerCompatFactory
            .proxyProvidesNotificationManagerCompat(androidModule));
    PushNotificationService_MembersInjector.injectMBroadcastManager(
        instance,
        AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(
            androidModule));
    PushNotificationService_MembersInjector.injectMNotificationAlertController(
        instance, getNotificationAlertController());
    PushNotificationService_MembersInjector.injectMThemeSupplier(
        instance, themeSupplierProvider.get());
    return instance;
  }

  /**
   * The push controller field receives a CustomMessagesController, which carries its own
   * MessagesController inside.
   */
  private NotificationsIntentService injectNotificationsIntentService(
      NotificationsIntentService instance) {
    NotificationsIntentService_MembersInjector.injectMPushController(
        instance, getCustomMessagesController());
    return instance;
  }

  /**
   * Receives only a local broadcast manager from AndroidModule.
   */
  private ShareIntentService injectShareIntentService(ShareIntentService instance) {
    ShareIntentService_MembersInjector.injectMLocalBroadcastManager(
        instance,
        AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(
            androidModule));
    return instance;
  }

  /**
   * The reviews service gets the page feedbacks controller, which sits on the authorized
   * RetrofitClient chain.
   */
  private ReviewsIntentService injectReviewsIntentService(ReviewsIntentService instance) {
    ReviewsIntentService_MembersInjector.injectMController(instance, getPageFeedbacksController());
    return instance;
  }

  /**
   * Called only from getCustomListingsController, so the ListingsController is set before the
   * object is returned.
   */
  private CustomListingsController injectCustomListingsController(
      CustomListingsController instance) {
    CustomListingsController_MembersInjector.injectListingsController(
        instance, getListingsController());
    return instance;
  }

  /**
   * The listings service receives a CustomListingsController with its ListingsController already
   * injected.
   */
  private ListingsIntentService injectListingsIntentService(ListingsIntentService instance) {
    ListingsIntentService_MembersInjector.injectMListingsController(
        instance, getCustomListingsController());
    return instance;
  }

  /**
   * The loader gets a custom events controller whose favorites controller is already set.
   */
  private EventLoader injectEventLoader(EventLoader instance) {
    EventLoader_MembersInjector.injectMEventsController(instance, getCustomEventsController());
    return instance;
  }

  /**
   * Fields start out null, and setters reject null. So a field is null at build() only when its
   * setter was never called.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private MessagesWebServiceModule messagesWebServiceModule;

    private WebServiceModule webServiceModule;

    private EngineModule engineModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    private AuthorizationModule authorizationModule;

    private DataUpdaterModule dataUpdaterModule;

    private PageFeedbacksModule pageFeedbacksModule;

    private BaseModule baseModule;

    private ModelsModule modelsModule;

    private MessagesModule messagesModule;

    private MessagesDatabaseModule messagesDatabaseModule;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, and the first missing required module is the one reported. With
     * both the Android and base modules unset, the message names AndroidModule. Defaults are
     * written back into this Builder, so a second build() reuses the default modules created by
     * the first.
     */
    public AppComponent build() {
      // The message names the class, e.g. "com.calnolin.utils.modules.AndroidModule must be
      // set".
      if (androidModule == null) {
        throw new IllegalStateException(
            AndroidModule.class.getCanonicalName() + " must be set");
      }
      // ModelsModule is defaulted through its no-argument constructor rather than reported as
      // missing.
      if (modelsModule == null) {
        this.modelsModule = new ModelsModule();
      }
      if (messagesWebServiceModule == null) {
        throw new IllegalStateException(
            MessagesWebServiceModule.class.getCanonicalName() + " must be set");
      }
      // The messages database module and the messages module are both defaulted here.
      if (messagesDatabaseModule == null) {
        this.messagesDatabaseModule = new MessagesDatabaseModule();
      }
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      if (firebaseAnalyticsModule == null) {
        throw new IllegalStateException(
            FirebaseAnalyticsModule.class.getCanonicalName() + " must be set");
      }
      // Engine and data updater modules fall back to new instances when unset.
      if (engineModule == null) {
        this.engineModule = new EngineModule();
      }
      if (webServiceModule == null) {
        throw new IllegalStateException(
            WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (dataUpdaterModule == null) {
        this.dataUpdaterModule = new DataUpdaterModule();
      }
      if (authorizationModule == null) {
        throw new IllegalStateException(
            AuthorizationModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      // The page feedbacks module is the last default, created after the required base module has
      // been checked.
      if (pageFeedbacksModule == null) {
        this.pageFeedbacksModule = new PageFeedbacksModule();
      }
      // At this point all twelve module fields are non-null, which initialize relies on.
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null right away, and calling it again replaces the earlier module. It
     * returns this so that setter calls can be chained before build().
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder engineModule(EngineModule engineModule) {
      this.engineModule = Preconditions.checkNotNull(engineModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder modelsModule(ModelsModule modelsModule) {
      this.modelsModule = Preconditions.checkNotNull(modelsModule);
      return this;
    }

    public Builder dataUpdaterModule(DataUpdaterModule dataUpdaterModule) {
      this.dataUpdaterModule = Preconditions.checkNotNull(dataUpdaterModule);
      return this;
    }

    public Builder pageFeedbacksModule(PageFeedbacksModule pageFeedbacksModule) {
      this.pageFeedbacksModule = Preconditions.checkNotNull(pageFeedbacksModule);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {
      this.firebaseAnalyticsModule = Preconditions.checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public Builder messagesDatabaseModule(MessagesDatabaseModule messagesDatabaseModule) {
      this.messagesDatabaseModule = Preconditions.checkNotNull(messagesDatabaseModule);
      return this;
    }

    public Builder messagesWebServiceModule(MessagesWebServiceModule messagesWebServiceModule) {
      this.messagesWebServiceModule = Preconditions.checkNotNull(messagesWebServiceModule);
      return this;
    }
  }
}
