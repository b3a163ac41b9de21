/*
 * Supplies each repository interface with an ORMLite-backed implementation, all built over one
 * database helper that this module creates on first request and then keeps. Dagger gets the helper
 * from providesOrmLiteSqliteOpenHelper and passes it into each repository method, so the helper
 * always exists before any repository is built. The repository methods carry no scope annotation,
 * so each request builds a new repository object, yet all of them wrap the same helper.
 */
package com.calnolin.models.modules;

import android.content.Context;

import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.ContactsRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.PhotoRepository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteAdvertisenmentRepository;
import com.calnolin.models.repositories.ormlite.OrmliteAmenityRepository;
import com.calnolin.models.repositories.ormlite.OrmliteBannerRepository;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteCategoryRepository;
import com.calnolin.models.repositories.ormlite.OrmliteContactsRepository;
import com.calnolin.models.repositories.ormlite.OrmliteDealRepository;
import com.calnolin.models.repositories.ormlite.OrmliteEventRepository;
import com.calnolin.models.repositories.ormlite.OrmliteGardenCenterRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;
import com.calnolin.models.repositories.ormlite.OrmliteMappingRepository;
import com.calnolin.models.repositories.ormlite.OrmlitePhotoRepository;
import com.calnolin.models.repositories.ormlite.OrmliteSocialMediaRepository;
import com.calnolin.models.repositories.ormlite.OrmliteTripAdvisorRatingRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the models' repositories over MobiModels.db.
 */
@Module
public class ModelsModule {

    /**
     * One helper per module, so per component: the component asks for a helper once per
     * repository, and every repository must share the same open database.
     */
    private MobiModelsOrmliteDatabaseHelper mHelper;

    /**
     * Synchronized on this module instance so that two threads asking at once cannot both see null
     * and construct two helpers.
     */
    @Provides
    public synchronized OrmLiteSqliteOpenHelper providesOrmLiteSqliteOpenHelper(Context context) {
        // Lazy creation: the first call stores the helper, and every later call returns it
        // unchanged, ignoring the Context it is passed.
        if (mHelper == null) {
            // The Context from the first call is the only one ever handed to the helper
            // constructor.
            mHelper = new MobiModelsOrmliteDatabaseHelper(context);
        }
        // Returned as the base OrmLiteSqliteOpenHelper type, which is the type every repository
        // method below asks for.
        return mHelper;
    }

    /**
     * Each repository method below builds a fresh Ormlite implementation per call over the shared
     * helper; adding a repository means adding its interface, its Ormlite class and a matching
     * method here.
     */
    @Provides
    public CMSPageRepository providesCmsPageRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteCMSPageRepository(helper);
    }

    @Provides
    public ListingRepository providesListingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteListingRepository(helper);
    }

    @Provides
    public EventRepository providesEventRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteEventRepository(helper);
    }

    @Provides
    public ContactsRepository providesContactsRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteContactsRepository(helper);
    }

    @Provides
    public AdvertisenmentRepository providesAdvertisenmentRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteAdvertisenmentRepository(helper);
    }

    @Provides
    public AmenityRepository providesAmenityRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteAmenityRepository(helper);
    }

    @Provides
    public BannerRepository providesBannerRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteBannerRepository(helper);
    }

    @Provides
    public CategoryRepository providesCategoryRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteCategoryRepository(helper);
    }

    @Provides
    public DealRepository providesDealRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteDealRepository(helper);
    }

    @Provides
    public GardenCenterRepository providesGardenCenterRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteGardenCenterRepository(helper);
    }

    @Provides
    public MappingRepository providesMappingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteMappingRepository(helper);
    }

    @Provides
    public PhotoRepository providesPhotoRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmlitePhotoRepository(helper);
    }

    @Provides
    public SocialMediaRepository providesSocialMediaRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteSocialMediaRepository(helper);
    }

    /**
     * These methods depend only on the OrmLiteSqliteOpenHelper base class, not on
     * MobiModelsOrmliteDatabaseHelper itself.
     */
    @Provides
    public TripAdvisorRatingRepository providesTripAdvisorRatingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteTripAdvisorRatingRepository(helper);
    }
}
