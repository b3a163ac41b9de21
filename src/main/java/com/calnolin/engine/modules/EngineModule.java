/*
 * Dagger module that builds the engine's controllers from repositories and other controllers the
 * graph supplies. Every method constructs a new controller per call, and none carries a scope
 * annotation, so each injection gets its own instance.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.webservices.interfaces.WebServiceController;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the sync engine's controllers.
 */
@Module
public class EngineModule {

    @Provides
    public AdvertisementsController providesAdvertisementsController(AdvertisenmentRepository advertisenmentRepository) {
        return new AdvertisementsController(advertisenmentRepository);
    }

    /**
     * Takes its arguments in the reverse order of the SynchController constructor.
     */
    @Provides
    public SynchController providesSynchController(WebServiceController webServiceController,
            DataUpdaterController dataUpdaterController) {
        // The arguments are swapped here to fit the constructor. The companion factory passes them
        // in this method's parameter order, so a change to either order means keeping both in
        // step.
        return new SynchController(dataUpdaterController, webServiceController);
    }

    @Provides
    public ListingsController providesListingsController(ListingRepository listingRepository,
            AmenityRepository amenityRepository, DealRepository dealRepository,
            TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        // The four repositories go through in parameter order, with nothing checked or transformed
        // on the way.
        return new ListingsController(listingRepository, amenityRepository, dealRepository,
                tripAdvisorRatingRepository);
    }
}
