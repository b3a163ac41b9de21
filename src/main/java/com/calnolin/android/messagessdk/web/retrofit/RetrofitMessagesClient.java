/*
 * Implements the four client contracts by executing the matching Retrofit call synchronously on
 * the caller's thread. Calls that return data go through bodyOf, which yields the parsed body only
 * for a success. Calls without a body report success as a boolean. Request objects are unpacked
 * into path or query values wherever the endpoint takes them.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;
import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The messages server's clients over one Retrofit service. Calls block; a refused call (any
 * non-2xx answer) gives null or false, a network failure an IOException.
 */
public class RetrofitMessagesClient implements CredentialsClient, DeviceTokenClient, ChannelsClient, MessagesClient {

    private MessagesRetrofitClient mClient;

    public RetrofitMessagesClient(MessagesRetrofitClient client) {
        mClient = client;
    }

    /**
     * execute blocks until the answer arrives; a body that is empty even on success, such as a 204
     * answer, also comes back as null.
     */
    private static <T> T bodyOf(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        return response.isSuccessful() ? response.body() : null;
    }

    @Override
    public PostAccessTokenResponse postAccessToken(PostAccessTokenRequest request) throws IOException {
        return bodyOf(mClient.postAccessToken(request));
    }

    @Override
    public boolean postDeviceToken(PostDeviceTokenRequest request) throws IOException {
        // A Void call has no body to read, so only the status decides the result: 201 gives true
        // and 404 gives false.
        return mClient.postDeviceToken(request).execute().isSuccessful();
    }

    @Override
    public boolean deleteDeviceToken(String token) throws IOException {
        // The token is placed in the URL path of a DELETE; an IOException propagates to the caller
        // and does not become false.
        return mClient.deleteDeviceToken(token).execute().isSuccessful();
    }

    @Override
    public GetSubscribedChannelsResponse postSubscribeToChannels(PostSubscribeToChannelRequest request) throws IOException {
        return bodyOf(mClient.postSubscribeToChannels(request));
    }

    @Override
    public boolean postUnsubscribeToChannels(PostUnsubscribeToChannelRequest request) throws IOException {
        return mClient.postUnsubscribeToChannels(request).execute().isSuccessful();
    }

    @Override
    public GetSubscribedChannelsResponse getSubscribedChannels(GetSubscribedChannelsRequest request) throws IOException {
        // Only the request's token is sent, as a query parameter.
        return bodyOf(mClient.getSubscribedChannels(request.getToken()));
    }

    @Override
    public List<Message> getMessages(int applicationId) throws IOException {
        // A refused call gives null, which differs from the empty list of a successful call with
        // no messages.
        return bodyOf(mClient.getMessages(applicationId));
    }

    @Override
    public Message getMessage(GetSingleMessageRequest request) throws IOException {
        // The request's two ids become the application and message path segments.
        return bodyOf(mClient.getMessage(request.getApplicationId(), request.getMessageId()));
    }
}
