/*
 * Dependency graph built from AuthorizationModule that exposes the authorization controller and
 * the request interceptor that relies on it.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;

import dagger.Component;

@Component(modules = AuthorizationModule.class)
public interface AuthorizationComponent {

    AuthorizationController getAuthorizationController();

    AuthRequestInterceptor getAuthRequestInterceptor();
}
