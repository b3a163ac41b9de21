/*
 * Implements AuthorizationComponent by calling the module's providers directly, in dependency
 * order: the Retrofit interface first, then the AuthClient, then the controller, then the
 * interceptor. Only the module is stored. Nothing is cached, so each getter call rebuilds the
 * whole chain, including a new Retrofit instance.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Preconditions;

public final class DaggerAuthorizationComponent implements AuthorizationComponent {
  private AuthorizationModule authorizationModule;

  private DaggerAuthorizationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AuthClient getAuthClient() {
    return AuthorizationModule_ProvidesAuthClientFactory.proxyProvidesAuthClient(authorizationModule, AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory.proxyProvidesRetrofitAuthClientInterface(authorizationModule));
  }

  private void initialize(final Builder builder) {
    this.authorizationModule = builder.authorizationModule;
  }

  @Override
  public AuthorizationController getAuthorizationController() {
    return AuthorizationModule_ProvidesAuthorizationControllerFactory.proxyProvidesAuthorizationController(authorizationModule, getAuthClient());
  }

  @Override
  public AuthRequestInterceptor getAuthRequestInterceptor() {
    // Builds its own controller through getAuthorizationController, so the interceptor never
    // shares a controller returned by an earlier call.
    return AuthorizationModule_ProvidesAuthRequestInterceptorFactory.proxyProvidesAuthRequestInterceptor(authorizationModule, getAuthorizationController());
  }

  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private Builder() {
    }

    public AuthorizationComponent build() {
      // The module has no no-argument constructor, so the builder cannot create one itself; build
      // throws IllegalStateException naming the module class when it was never set.
      if (authorizationModule == null) {
        throw new IllegalStateException(AuthorizationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationComponent(this);
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      // Rejects null at once with NullPointerException, so the check in build only catches a
      // missing call.
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }
  }
}
