/*
 * Declares the HTTP endpoints of the authentication service for Retrofit, which turns each
 * annotated method into a Call that posts to the given path and decodes the JSON reply into
 * AuthenticateResponse. Three form-encoded methods share one credentials path and differ only in
 * their fields, chiefly grant_type; the social logins post JSON bodies instead. The nested Factory
 * builds the implementation for a given base URL.
 */
package com.calnolin.android.core.retrofit;

import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GooglePlusAuthenticateRequest;
import com.calnolin.android.core.web.request.TwitterAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RetrofitAuthClientInterface {

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/authentication/credentials")
    Call<AuthenticateResponse> authenticate(@Field("grant_type")String grantType,
                                            @Field("client_id")int clientId,
                                            @Field("client_secret")String clientSecret);

    /**
     * encoded = false, the default, makes Retrofit percent-encode the username, so characters such
     * as @ and + reach the server intact.
     */
    @FormUrlEncoded
    @POST("/api/v1/authentication/credentials")
    Call<AuthenticateResponse> authenticate(@Field("client_id")int clientId,
                                            @Field(value = "username", encoded = false) String email,
                                            @Field("password")String password,
                                            @Field("grant_type")String grantType);

    /**
     * The social logins send a JSON body through the Gson converter and put authorization in
     * the Authorization header.
     */
    @POST("/api/v1/authentication/facebook")
    Call<AuthenticateResponse> authenticate(@Header("Authorization") String authorization,
                                            @Body FacebookAuthenticateRequest requestBody);

    @POST("/api/v1/authentication/twitter")
    Call<AuthenticateResponse> authenticate(@Header("Authorization") String authorization,
                                            @Body TwitterAuthenticateRequest requestBody);

    @POST("/api/v1/authentication/google-plus")
    Call<AuthenticateResponse> authenticate(@Header("Authorization")String authorization,
                                            @Body GooglePlusAuthenticateRequest requestBody);

    /**
     * Refresh also uses the credentials path; the grant type value comes from the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/authentication/credentials")
    Call<AuthenticateResponse> refreshToken(@Field("refresh_token")String refreshToken,
                                            @Field("grant_type")String grantType);

    /**
     * Builds a configured implementation; each create call makes a new Retrofit instance and, in
     * debug, a new OkHttpClient.
     */
    class Factory {

        private String mBaseUrl;
        private boolean mIsDebug;

        public Factory(String baseUrl, boolean isDebug) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
        }

        public RetrofitAuthClientInterface create() {
            // baseUrl throws IllegalArgumentException for a malformed URL or one whose path does
            // not end in a slash; the Gson converter handles both JSON request bodies and replies.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create());

            // Without debug, Retrofit uses its own default OkHttpClient; with it, BODY level logs
            // request and response lines, headers and full bodies.
            if (mIsDebug) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient client = new OkHttpClient
                        .Builder()
                        .addInterceptor(interceptor)
                        .build();
                builder.client(client);
            }

            Retrofit retrofit = builder.build();

            // Returns a dynamic proxy whose methods only build Call objects; nothing is sent until
            // a Call is executed.
            return retrofit.create(RetrofitAuthClientInterface.class);
        }
    }
}
