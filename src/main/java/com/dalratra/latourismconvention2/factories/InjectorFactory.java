/*
 * Builds the Dagger components that supply injected objects: a wide app component and a smaller
 * messages component. The app component gets Android, engine, models, reviews, web service,
 * authorization, page feedback, messages and analytics modules. The messages component gets only
 * the messages database, messages web service and Android modules. Each call creates new module
 * instances and a new component, so objects from one component are not shared with another built
 * by a separate call.
 */
package com.dalratra.latourismconvention2.factories;

import android.content.Context;

import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.components.DaggerMessagesComponent;
import com.calnolin.android.messagessdk.modules.components.MessagesComponent;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.webservices.modules.WebServiceModule;
import com.dalratra.latourismconvention2.modules.AppComponent;
import com.dalratra.latourismconvention2.modules.DaggerAppComponent;

public final class InjectorFactory {

    public static AppComponent createAppComponent(Context applicationContext) {
        // A local constant set to false is passed to every module here that takes a debug flag, so
        // all of them run with debug off together; editing this one line switches them all.
        boolean isDebugEnabled = false;

        // Every module is passed explicitly with fresh instances; the application context given by
        // the caller goes into the Android, authorization and analytics modules.
        return DaggerAppComponent.builder()
                .androidModule(new AndroidModule(applicationContext))
                .engineModule(new EngineModule())
                .modelsModule(new ModelsModule())
                .baseModule(new BaseModule(isDebugEnabled))
                .webServiceModule(new WebServiceModule(isDebugEnabled))
                .authorizationModule(new AuthorizationModule(applicationContext, isDebugEnabled))
                .pageFeedbacksModule(new PageFeedbacksModule())
                .messagesDatabaseModule(new MessagesDatabaseModule())
                .messagesWebServiceModule(new MessagesWebServiceModule(isDebugEnabled))
                .messagesModule(new MessagesModule())
                .firebaseAnalyticsModule(new FirebaseAnalyticsModule(applicationContext))
                .build();
    }

    /**
     * Builds its own messages database and web service modules instead of reusing the app
     * component's, so nothing these modules provide is shared with a component from
     * createAppComponent.
     */
    public static MessagesComponent createMessagesComponent(Context applicationContext) {
        boolean isDebugEnabled = false;

        return DaggerMessagesComponent.builder()
                .messagesDatabaseModule(new MessagesDatabaseModule())
                .messagesWebServiceModule(new MessagesWebServiceModule(isDebugEnabled))
                .androidModule(new AndroidModule(applicationContext))
                .build();
    }

}
