/*
 * Declares the messages server's HTTP endpoints for Retrofit, along with the shared Gson that
 * converts their bodies and that the push listener uses to parse pushed messages. Factory builds
 * an implementation from three parts. The first is an OkHttp client with the optional authorising
 * interceptor and, in debug, body logging. The second is a base URL forced to end in a slash. The
 * third is converters that use GSON. RetrofitMessagesClient executes the calls made through the
 * result.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the messages server. Each method returns an unexecuted Call.
 */
public interface MessagesRetrofitClient {

    /**
     * The messages server sends its dates as milliseconds since the epoch.
     */
    Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    /**
     * Endpoint paths have no leading slash, so they resolve under the base URL's path; with a base
     * ending in /sdk/, this one resolves to /sdk/api/v1/token.
     */
    @POST("api/v1/token")
    Call<PostAccessTokenResponse> postAccessToken(@Body PostAccessTokenRequest request);

    @POST("api/v1/devices")
    Call<Void> postDeviceToken(@Body PostDeviceTokenRequest request);

    /**
     * The token is sent as a path segment, which Retrofit percent-encodes.
     */
    @DELETE("api/v1/devices/{token}")
    Call<Void> deleteDeviceToken(@Path("token") String token);

    @POST("api/v1/channels/subscribe")
    Call<GetSubscribedChannelsResponse> postSubscribeToChannels(@Body PostSubscribeToChannelRequest request);

    @POST("api/v1/channels/unsubscribe")
    Call<Void> postUnsubscribeToChannels(@Body PostUnsubscribeToChannelRequest request);

    /**
     * The token travels as the token query parameter.
     */
    @GET("api/v1/channels")
    Call<GetSubscribedChannelsResponse> getSubscribedChannels(@Query("token") String token);

    @GET("api/v1/applications/{applicationId}/messages")
    Call<List<Message>> getMessages(@Path("applicationId") int applicationId);

    /**
     * Both ids fill path segments, and no body is sent.
     */
    @GET("api/v1/applications/{applicationId}/messages/{messageId}")
    Call<Message> getMessage(@Path("applicationId") int applicationId, @Path("messageId") int messageId);

    class Factory {

        private String mBaseUrl;
        private boolean mIsDebug;
        private Interceptor mInterceptor;

        /**
         * interceptor may be null, for the calls that need no credentials.
         */
        public Factory(String baseUrl, boolean isDebug, Interceptor interceptor) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
            mInterceptor = interceptor;
        }

        public MessagesRetrofitClient create() {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            // The credentials interceptor is added before the logger, so logged requests already
            // carry its Authorization header.
            if (mInterceptor != null) {
                okBuilder.addInterceptor(mInterceptor);
            }
            if (mIsDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY logs headers, the Authorization header included, and full request and
                // response bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                okBuilder.addInterceptor(logging);
            }

            // Retrofit rejects a base URL whose path does not end in /, so a slash is appended
            // when absent: a base ending in /sdk becomes /sdk/.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl.endsWith("/") ? mBaseUrl : mBaseUrl + "/")
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .client(okBuilder.build())
                    .build();

            // Each create call builds a new OkHttp client and a new service; nothing is cached
            // here.
            return retrofit.create(MessagesRetrofitClient.class);
        }
    }
}
