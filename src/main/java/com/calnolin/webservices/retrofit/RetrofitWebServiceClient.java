/*
 * Describes the content server's JSON endpoints as a Retrofit interface. Each method issues a GET
 * to json.aspx with a fixed fn value that names the feed, and its arguments are appended as query
 * parameters. Gson turns the response array into a list of models. The nested Factory builds the
 * OkHttp client and the Retrofit instance and returns a Retrofit-backed implementation of this
 * interface, which RetrofitWebServiceController calls synchronously.
 */
package com.calnolin.webservices.retrofit;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitWebServiceClient {

    @GET("/json.aspx?fn=pageNoData")
    Call<List<CMSPage>> getPages(@Query("DomainId") int domainId, @Query("language") String language);

    /**
     * For example, getListings(5, 20, 2, "en") requests
     * /json.aspx?fn=dslistings&DomainId=5&pageSize=20&pageNumber=2&language=en.
     */
    @GET("/json.aspx?fn=dslistings")
    Call<List<Listing>> getListings(@Query("DomainId") int domainId, @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("language") String language);

    @GET("/json.aspx?fn=dslistings2")
    Call<List<Listing>> getListingsWithCategories(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=dsdeals")
    Call<List<Deal>> getDeals(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=banners")
    Call<List<Banner>> getBanners(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=dsevents")
    Call<List<Event>> getEvents(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=photo")
    Call<List<Photo>> getPhotos(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=listings")
    Call<List<Listing>> getCustomListings(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=amenities")
    Call<List<Amenity>> getAmenities(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=deals")
    Call<List<Deal>> getCustomDeals(@Query("DomainId") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=events")
    Call<List<Event>> getCustomEvents(@Query("Domainid") int domainId, @Query("language") String language);

    @GET("/json.aspx?fn=mobiads")
    Call<List<Advertisement>> getAdvertisements(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=socialmedia")
    Call<List<SocialMedia>> getSocialMedia(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dscategories")
    Call<List<Category>> getCategories(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dsmisc")
    Call<List<Mapping>> getMappings(@Query("DomainId") int domainId, @Query("Type") String type);

    @GET("/json.aspx?fn=tripadvisor")
    Call<List<TripAdvisorRating>> getTripAdvisorRatings(@Query("DomainId") int domainId);
    
    @GET("/json.aspx?fn=dscontacts")
    Call<List<Contact>> getContacts(@Query("DomainId") int domainId, @Query("language") String language);

    /**
     * Builds a new client on every getClient() call and caches nothing, so callers that want one
     * shared client must keep the result.
     */
    public class Factory {

        /**
         * When true, full request and response bodies are logged.
         */
        private boolean mIsDebug;

        public Factory(boolean isDebug) {
            mIsDebug = isDebug;
        }

        public RetrofitWebServiceClient getClient() {

            // Connect, read and write each get a one-minute limit; OkHttp applies the read and
            // write limits to each socket operation, not to the whole call.
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES);

            if (mIsDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY level writes the headers and full bodies of every exchange to the log; when
                // mIsDebug is false the interceptor is not added.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                okBuilder.addInterceptor(logging);
            }

            OkHttpClient client = okBuilder.build();

            // The system property calnolin.content.url, when set, replaces the content host.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("calnolin.content.url", "https://api.vendor.example"))
                    .client(client)
                    .build();

            // Retrofit reads the @GET and @Query annotations above to build each request, and
            // every request runs on the OkHttpClient built here.
            return retrofit.create(RetrofitWebServiceClient.class);
        }
    }
}
