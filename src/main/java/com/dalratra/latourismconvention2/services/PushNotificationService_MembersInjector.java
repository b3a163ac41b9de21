/*
 * Fills the five injected fields of a PushNotificationService from Dagger providers. injectMembers
 * first hands the messages controller to the base service's injector, then sets the four fields
 * this subclass declares, taking one instance from each provider per call. create and the
 * constructor only store the providers; nothing is resolved until injectMembers runs.
 */
package com.dalratra.latourismconvention2.services;

import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.services.PushMessageListenerService_MembersInjector;
import com.dalratra.latourismconvention2.controllers.NotificationAlertController;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  /**
   * The only provider whose value goes to a base-class field, so the base injector sets it rather
   * than a setter here.
   */
  private final Provider<MessagesController> mMessagesControllerProvider;

  private final Provider<NotificationManagerCompat> mNotificationManagerCompatProvider;

  private final Provider<LocalBroadcastManager> mBroadcastManagerProvider;

  private final Provider<NotificationAlertController> mNotificationAlertControllerProvider;

  private final Provider<ThemeSupplier> mThemeSupplierProvider;

  /**
   * The parameter order matches create. Each provider has a different type parameter, so swapping
   * two arguments does not compile.
   */
  public PushNotificationService_MembersInjector(Provider<MessagesController> mMessagesControllerProvider,
      Provider<NotificationManagerCompat> mNotificationManagerCompatProvider,
      Provider<LocalBroadcastManager> mBroadcastManagerProvider,
      Provider<NotificationAlertController> mNotificationAlertControllerProvider,
      Provider<ThemeSupplier> mThemeSupplierProvider) {
    this.mMessagesControllerProvider = mMessagesControllerProvider;
    this.mNotificationManagerCompatProvider = mNotificationManagerCompatProvider;
    this.mBroadcastManagerProvider = mBroadcastManagerProvider;
    this.mNotificationAlertControllerProvider = mNotificationAlertControllerProvider;
    this.mThemeSupplierProvider = mThemeSupplierProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<MessagesController> mMessagesControllerProvider,
      Provider<NotificationManagerCompat> mNotificationManagerCompatProvider,
      Provider<LocalBroadcastManager> mBroadcastManagerProvider,
      Provider<NotificationAlertController> mNotificationAlertControllerProvider,
      Provider<ThemeSupplier> mThemeSupplierProvider) {
    return new PushNotificationService_MembersInjector(
        mMessagesControllerProvider,
        mNotificationManagerCompatProvider,
        mBroadcastManagerProvider,
        mNotificationAlertControllerProvider,
        mThemeSupplierProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The supertype's member goes in first, then this class's own fields, which follows Dagger's
    // supertype-first injection order.
    PushMessageListenerService_MembersInjector.injectMMessagesController(instance, mMessagesControllerProvider.get());
    injectMNotificationManagerCompat(instance, mNotificationManagerCompatProvider.get());
    injectMBroadcastManager(instance, mBroadcastManagerProvider.get());
    injectMNotificationAlertController(instance, mNotificationAlertControllerProvider.get());
    injectMThemeSupplier(instance, mThemeSupplierProvider.get());
  }

  public static void injectMNotificationManagerCompat(PushNotificationService instance,
      NotificationManagerCompat mNotificationManagerCompat) {
    // Each setter writes the service field directly, so those fields must stay non-private and in
    // this package.
    instance.mNotificationManagerCompat = mNotificationManagerCompat;
  }

  public static void injectMBroadcastManager(PushNotificationService instance,
      LocalBroadcastManager mBroadcastManager) {
    instance.mBroadcastManager = mBroadcastManager;
  }

  public static void injectMNotificationAlertController(PushNotificationService instance,
      NotificationAlertController mNotificationAlertController) {
    instance.mNotificationAlertController = mNotificationAlertController;
  }

  public static void injectMThemeSupplier(PushNotificationService instance,
      ThemeSupplier mThemeSupplier) {
    instance.mThemeSupplier = mThemeSupplier;
  }
}
