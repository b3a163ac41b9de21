/*
 * Adapts PageFeedbacksModule.providesPageFeedbacksClient to Dagger's Provider interface: get takes
 * a RetrofitClient from clientProvider and returns it typed as PageFeedbacksClient. Whether
 * repeated calls share a client depends only on clientProvider. The static proxy does the same
 * with a client already in hand. Both paths wrap the result in checkNotNull, which throws a
 * NullPointerException with the quoted message instead of returning null.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for PageFeedbacksClient that wraps PageFeedbacksModule.providesPageFeedbacksClient.
 */
public final class PageFeedbacksModule_ProvidesPageFeedbacksClientFactory implements Factory<PageFeedbacksClient> {
  private final PageFeedbacksModule module;
  private final Provider<RetrofitClient> clientProvider;

  public PageFeedbacksModule_ProvidesPageFeedbacksClientFactory(
      PageFeedbacksModule module,
      Provider<RetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PageFeedbacksClient get() {
    // A null from clientProvider passes through the module unchanged and is rejected here.
    return Preconditions.checkNotNull(module.providesPageFeedbacksClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFeedbacksModule_ProvidesPageFeedbacksClientFactory create(
      PageFeedbacksModule module,
      Provider<RetrofitClient> clientProvider) {
    return new PageFeedbacksModule_ProvidesPageFeedbacksClientFactory(module, clientProvider);
  }

  /**
   * Static path used by DaggerAppComponent, which bypasses the Provider.
   */
  public static PageFeedbacksClient proxyProvidesPageFeedbacksClient(
      PageFeedbacksModule instance,
      RetrofitClient client) {
    return Preconditions.checkNotNull(instance.providesPageFeedbacksClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
