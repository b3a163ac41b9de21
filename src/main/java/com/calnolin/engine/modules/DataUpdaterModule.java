/*
 * Binds each updater interface of the engine to an implementation that writes into the matching
 * repository, so a request for, say, an EventDataUpdater yields a RepositoryEventDataUpdater built
 * over the EventRepository the injector supplies. The module keeps no state of its own: every
 * provides method takes its repository as a parameter and builds a new updater on each call. The
 * fourteen methods have no order or dependency among them. The provider classes beside this module
 * call these methods through their get() or their static helper whenever an updater is requested.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.engine.updaters.RepositoryAdvertisenmentDataUpdater;
import com.calnolin.engine.updaters.RepositoryAmenityDataUpdater;
import com.calnolin.engine.updaters.RepositoryBannerDataUpdater;
import com.calnolin.engine.updaters.RepositoryCategoryDataUpdater;
import com.calnolin.engine.updaters.RepositoryCmsPageDataUpdater;
import com.calnolin.engine.updaters.RepositoryContactDataUpdater;
import com.calnolin.engine.updaters.RepositoryDealDataUpdater;
import com.calnolin.engine.updaters.RepositoryEventDataUpdater;
import com.calnolin.engine.updaters.RepositoryGardenCenterDataUpdater;
import com.calnolin.engine.updaters.RepositoryListingDataUpdater;
import com.calnolin.engine.updaters.RepositoryMappingDataUpdater;
import com.calnolin.engine.updaters.RepositoryPhotoDataUpdater;
import com.calnolin.engine.updaters.RepositorySocialMediaDataUpdater;
import com.calnolin.engine.updaters.RepositoryTripAdvisorRatingDataUpdater;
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

import dagger.Module;
import dagger.Provides;

/**
 * Provides one updater per content type, each over the repository of its type.
 */
@Module
public class DataUpdaterModule {

    /**
     * Wraps the AdvertisenmentRepository the injector passes in; nothing here checks it for null,
     * so the updater holds whatever the injector supplies.
     */
    @Provides
    public AdvertisenmentDataUpdater providesAdvertisenmentDataUpdater(AdvertisenmentRepository repository) {
        return new RepositoryAdvertisenmentDataUpdater(repository);
    }

    /**
     * A new updater is made on every call, so two requests give two separate objects over the
     * repositories they were handed.
     */
    @Provides
    public AmenityDataUpdater providesAmenityDataUpdater(AmenityRepository repository) {
        return new RepositoryAmenityDataUpdater(repository);
    }

    /**
     * Banner updates go straight into BannerRepository; the module adds no filtering or caching on
     * top of the updater.
     */
    @Provides
    public BannerDataUpdater providesBannerDataUpdater(BannerRepository repository) {
        return new RepositoryBannerDataUpdater(repository);
    }

    /**
     * Category updater over CategoryRepository, built the same way as the others, with the
     * repository as its only input.
     */
    @Provides
    public CategoryDataUpdater providesCategoryDataUpdater(CategoryRepository repository) {
        return new RepositoryCategoryDataUpdater(repository);
    }

    /**
     * The page updater takes CMSPageRepository, whose name is cased differently from the
     * interface, so the injector must be able to supply that exact type.
     */
    @Provides
    public CmsPageDataUpdater providesCmsPageDataUpdater(CMSPageRepository repository) {
        return new RepositoryCmsPageDataUpdater(repository);
    }

    /**
     * Deals are wired to DealRepository; the returned updater is the only object this method
     * creates.
     */
    @Provides
    public DealDataUpdater providesDealDataUpdater(DealRepository repository) {
        return new RepositoryDealDataUpdater(repository);
    }

    /**
     * Garden center updates are built over GardenCenterRepository, one updater per call.
     */
    @Provides
    public GardenCenterDataUpdater providesGardenCenterDataUpdater(GardenCenterRepository repository) {
        return new RepositoryGardenCenterDataUpdater(repository);
    }

    @Provides
    public ListingDataUpdater providesListingDataUpdater(ListingRepository repository) {
        return new RepositoryListingDataUpdater(repository);
    }

    /**
     * The type ("Events", "Listings") is passed with each update call rather than at construction,
     * so one updater built here can serve every mapping type over the same MappingRepository.
     */
    @Provides
    public MappingDataUpdater providesMappingDataUpdater(MappingRepository repository) {
        return new RepositoryMappingDataUpdater(repository);
    }

    @Provides
    public PhotoDataUpdater providesPhotoDataUpdater(PhotoRepository repository) {
        return new RepositoryPhotoDataUpdater(repository);
    }

    /**
     * Social media updater over SocialMediaRepository; no state is kept here between calls.
     */
    @Provides
    public SocialMediaDataUpdater providesSocialMediaDataUpdater(SocialMediaRepository repository) {
        return new RepositorySocialMediaDataUpdater(repository);
    }

    /**
     * TripAdvisor ratings go into their own repository through a fresh updater.
     */
    @Provides
    public TripAdvisorRatingDataUpdater providesTripAdvisorRatingDataUpdater(TripAdvisorRatingRepository repository) {
        return new RepositoryTripAdvisorRatingDataUpdater(repository);
    }

    @Provides
    public EventDataUpdater providesEventDataUpdater(EventRepository repository) {
        return new RepositoryEventDataUpdater(repository);
    }

    /**
     * Pairs the singular ContactDataUpdater with the plural ContactsRepository; the parameter type
     * is what the injector must be able to provide.
     */
    @Provides
    public ContactDataUpdater providesContactDataUpdater(ContactsRepository repository) {
        return new RepositoryContactDataUpdater(repository);
    }
}
