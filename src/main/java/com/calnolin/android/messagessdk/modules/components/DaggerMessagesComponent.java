/*
 * Fills an UnregisterDeviceIntentService with a device token client, a device repository and a
 * credentials repository, building each one inline from the static proxies of the module
 * factories. The Builder collects the modules and checks them in build, initialize copies them
 * into fields, and inject reads those fields. The device token client runs on the Retrofit client
 * that carries a RetrofitInterceptor, while the credentials controller inside that interceptor
 * talks through the Retrofit client without one.
 */
package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesDeviceRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesCredentialsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesCredentialsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesDevicesTokenClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.messagessdk.services.UnregisterDeviceIntentService;
import com.calnolin.android.messagessdk.services.UnregisterDeviceIntentService_MembersInjector;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.utils.modules.AndroidModule;

import dagger.internal.Preconditions;

/**
 * Nothing is cached: every injection builds its own helpers, clients and controllers. MessagesModule
 * is made by default; the builder takes no other.
 */
public final class DaggerMessagesComponent implements MessagesComponent {
  /**
   * These four fields are set only in initialize and read by every inject call and helper method.
   */
  private MessagesDatabaseModule messagesDatabaseModule;

  private MessagesWebServiceModule messagesWebServiceModule;

  private MessagesModule messagesModule;

  private AndroidModule androidModule;

  /**
   * Private, so only Builder.build, after its checks, can create a component.
   */
  private DaggerMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new helper from the Android module's context on each call; one inject call makes
   * three, one each for the interceptor's credentials repository, the device repository and the
   * service's credentials repository.
   */
  private OrmliteMessagesHelper getOrmliteMessagesHelper() {
    return new OrmliteMessagesHelper(androidModule.providesContext());
  }

  /**
   * Credentials come through the Retrofit client without the interceptor.
   */
  private CredentialsController getCredentialsController() {
    // Arguments are built inside out: the Retrofit client without an interceptor, then the
    // credentials client on it, then a credentials repository over a fresh helper, and last the
    // controller.
    return MessagesModule_ProvidesCredentialsControllerFactory.proxyProvidesCredentialsController(
        messagesModule,
        MessagesWebServiceModule_ProvidesCredentialsClientFactory.proxyProvidesCredentialsClient(
            messagesWebServiceModule,
            MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory.proxyProvidesAuthRetrofitClient(messagesWebServiceModule)),
        MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory.proxyProvidesCredentialsRepository(
            messagesDatabaseModule, getOrmliteMessagesHelper()));
  }

  private void initialize(final Builder builder) {
    this.messagesDatabaseModule = builder.messagesDatabaseModule;
    this.messagesWebServiceModule = builder.messagesWebServiceModule;
    this.messagesModule = new MessagesModule();
    this.androidModule = builder.androidModule;
  }

  @Override
  public void inject(UnregisterDeviceIntentService service) {
    // The interceptor is built around a new credentials controller before the Retrofit client that
    // uses it; the device token client then wraps that Retrofit client.
    UnregisterDeviceIntentService_MembersInjector.injectMDeviceTokenClient(
        service,
        MessagesWebServiceModule_ProvidesDevicesTokenClientFactory.proxyProvidesDevicesTokenClient(
            messagesWebServiceModule,
            MessagesWebServiceModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(
                messagesWebServiceModule, new RetrofitInterceptor(getCredentialsController()))));
    UnregisterDeviceIntentService_MembersInjector.injectMDeviceRepository(
        service,
        MessagesDatabaseModule_ProvidesDeviceRepositoryFactory.proxyProvidesDeviceRepository(
            messagesDatabaseModule, getOrmliteMessagesHelper()));
    // This repository is a separate object over its own helper, not the one inside the
    // interceptor's credentials controller.
    UnregisterDeviceIntentService_MembersInjector.injectMCredentialsRepository(
        service,
        MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory.proxyProvidesCredentialsRepository(
            messagesDatabaseModule, getOrmliteMessagesHelper()));
  }

  public static final class Builder {
    private MessagesDatabaseModule messagesDatabaseModule;

    private MessagesWebServiceModule messagesWebServiceModule;

    private AndroidModule androidModule;

    private Builder() {
    }

    /**
     * The database module may be left out; the other two may not.
     */
    public MessagesComponent build() {
      // An unset database module is replaced by a new one, since it takes no arguments.
      if (messagesDatabaseModule == null) {
        this.messagesDatabaseModule = new MessagesDatabaseModule();
      }
      if (messagesWebServiceModule == null) {
        // Failing here reports an unset module at build time rather than as a NullPointerException
        // in inject.
        throw new IllegalStateException(MessagesWebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessagesComponent(this);
    }

    public Builder messagesDatabaseModule(MessagesDatabaseModule messagesDatabaseModule) {
      // A null argument throws NullPointerException at once, so the checks in build only catch
      // setters never called.
      this.messagesDatabaseModule = Preconditions.checkNotNull(messagesDatabaseModule);
      return this;
    }

    public Builder messagesWebServiceModule(MessagesWebServiceModule messagesWebServiceModule) {
      this.messagesWebServiceModule = Preconditions.checkNotNull(messagesWebServiceModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }
}
