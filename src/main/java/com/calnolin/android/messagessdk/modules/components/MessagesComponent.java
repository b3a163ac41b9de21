package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.services.UnregisterDeviceIntentService;
import com.calnolin.utils.modules.AndroidModule;

import dagger.Component;

/**
 * The messages SDK's own graph, for the SDK's services that the app's component does not inject.
 */
@Component(modules = {MessagesDatabaseModule.class, MessagesWebServiceModule.class, MessagesModule.class, AndroidModule.class})
public interface MessagesComponent {

    void inject(UnregisterDeviceIntentService service);
}
