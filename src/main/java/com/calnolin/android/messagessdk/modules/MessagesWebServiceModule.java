/*
 * Builds the Retrofit-based web clients of the SDK. Two providers make MessagesRetrofitClient, one
 * with no interceptor for fetching credentials and one with a RetrofitInterceptor; each of the
 * four client providers wraps whichever one it is handed in a new RetrofitMessagesClient, which
 * serves as every client contract. The component chooses which Retrofit client each client gets.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitMessagesClient;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagesWebServiceModule {

    /**
     * The messages server; the system property calnolin.messages.url points it elsewhere.
     */
    private static final String BASE_URL = "https://messagesapi.vendor.example";
    private static final String BASE_URL_PROPERTY = "calnolin.messages.url";

    /**
     * Set once in the constructor and passed to every MessagesRetrofitClient.Factory this module
     * creates.
     */
    private boolean mIsDebug;

    /**
     * isDebug turns on full HTTP body logging in the Retrofit clients built below.
     */
    public MessagesWebServiceModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    /**
     * System.getProperty falls back to BASE_URL when the property is unset, and it is read on
     * every provider call, so setting the property before the clients are built is enough.
     */
    private String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, BASE_URL);
    }

    /**
     * Without the interceptor: getting credentials needs none.
     */
    @Provides
    public MessagesRetrofitClient providesAuthRetrofitClient() {
        return new MessagesRetrofitClient.Factory(getBaseUrl(), mIsDebug, null).create();
    }

    @Provides
    public CredentialsClient providesCredentialsClient(MessagesRetrofitClient client) {
        return new RetrofitMessagesClient(client);
    }

    @Provides
    public MessagesRetrofitClient providesRetrofitClient(RetrofitInterceptor interceptor) {
        return new MessagesRetrofitClient.Factory(getBaseUrl(), mIsDebug, interceptor).create();
    }

    @Provides
    public MessagesClient providesMessagesClient(MessagesRetrofitClient client) {
        return new RetrofitMessagesClient(client);
    }

    @Provides
    public DeviceTokenClient providesDevicesTokenClient(MessagesRetrofitClient client) {
        return new RetrofitMessagesClient(client);
    }

    @Provides
    public ChannelsClient providesChannelsClient(MessagesRetrofitClient client) {
        return new RetrofitMessagesClient(client);
    }
}
