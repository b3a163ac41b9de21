/*
 * Forwards to providesFindPushMessageQueryHandler, so renaming that module method means renaming
 * the call here too.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;

import dagger.internal.Preconditions;

/**
 * Static path the hand-kept component uses to call MessagesDatabaseModule.providesFindPushMessageQueryHandler.
 */
public final class MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory {
  private MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory() {
  }

  public static FindPushMessagesQueryHandler proxyProvidesFindPushMessageQueryHandler(
      MessagesDatabaseModule instance,
      OrmliteMessagesHelper helper) {
    // checkNotNull turns a null handler into a NullPointerException carrying the message, so
    // callers of this proxy never get null back.
    return Preconditions.checkNotNull(instance.providesFindPushMessageQueryHandler(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
