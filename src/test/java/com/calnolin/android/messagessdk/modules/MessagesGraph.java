/*
 * Builds the messages SDK's controllers and repositories by hand from its three modules, pointed
 * at a local MockWebServer, and supplies JSON builders for the server's answers. Every accessor
 * makes new objects, each with its own OrmliteMessagesHelper over the same context, so controllers
 * from one graph share stored credentials, messages, devices and channels. The constructor sets
 * the messages url property, so a graph must be made before any client is built.
 */
package com.calnolin.android.messagessdk.modules;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The messages SDK wired through its modules the way DaggerAppComponent wires it, against a
 * local server.
 */
public final class MessagesGraph {
    private final MessagesDatabaseModule db = new MessagesDatabaseModule();
    private final MessagesWebServiceModule web = new MessagesWebServiceModule(false);
    private final MessagesModule module = new MessagesModule();
    private final Context context;

    public MessagesGraph(Context context, MockWebServer server) {
        this.context = context;
        // Every client made afterwards talks to the server's /messages/ path.
        System.setProperty("calnolin.messages.url", server.url("/messages/").toString());
    }

    private OrmliteMessagesHelper helper() {
        return new OrmliteMessagesHelper(context);
    }

    public CredentialsRepository credentialsRepository() {
        return db.providesCredentialsRepository(helper());
    }

    public ChannelRepository channelRepository() {
        return db.providesChannelRepository(helper());
    }

    public CredentialsController credentials() {
        return module.providesCredentialsController(
                web.providesCredentialsClient(web.providesAuthRetrofitClient()), credentialsRepository());
    }

    /**
     * The interceptor wraps a credentials controller, so each message, device and channel call
     * carries the stored bearer token and renews it when it has expired.
     */
    private MessagesRetrofitClient retrofit() {
        return web.providesRetrofitClient(new RetrofitInterceptor(credentials()));
    }

    public BaseMessagesController messages() {
        return (BaseMessagesController) module.providesPushNotificationsController(context, credentials(),
                web.providesMessagesClient(retrofit()), channelRepository(), db.providesPushMessageRepository(helper()),
                web.providesDevicesTokenClient(retrofit()), db.providesDeviceRepository(helper()),
                db.providesFindPushMessageQueryHandler(helper()));
    }

    public ChannelsController channels() {
        return module.providesChannelsController(web.providesChannelsClient(retrofit()), channelRepository(),
                db.providesDeviceRepository(helper()));
    }

    /**
     * A token answer in the server's PascalCase shape; only the access token and ExpiresAt change,
     * and ExpiresAt is in milliseconds, e.g. LATER.
     */
    public static String token(String accessToken, long expiresAt) {
        return "{\"AccessToken\":\"" + accessToken + "\",\"TokenType\":\"Bearer\",\"ExpiresIn\":3600,"
                + "\"RefreshToken\":\"r\",\"IssuedAt\":0,\"ExpiresAt\":" + expiresAt + "}";
    }

    /**
     * A message answer: id 3 gives title "T3" and alert "A3", with SentAt in milliseconds and one
     * ActionURL property whose value is "u".
     */
    public static String message(int id, long sentAt) {
        return "{\"Id\":" + id + ",\"ApplicationId\":1548,\"Title\":\"T" + id + "\",\"Alert\":\"A" + id
                + "\",\"SentAt\":" + sentAt + ",\"AdditionalProperties\":[{\"Name\":\"ActionURL\",\"Value\":\"u\"}]}";
    }
}
