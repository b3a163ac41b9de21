/*
 * Picks the first active full-screen or popup advertisement, in the repository's SortOrder
 * ordering, whose comma-separated page list names page 0 or the requested screen. The result goes
 * to the InteractorOutput given at construction. loadAd runs synchronously and calls exactly one
 * of onLoadAdSuccess or onLoadAdEmptyState on each call.
 */
package com.dalratra.ads.single.interactor;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.AdsUtils;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.single.AdSingleContract;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AdSingleInteractor implements AdSingleContract.Interactor {

    private AdvertisenmentRepository mAdvertisementsRepository;
    private AdvertisementsController mAdvertisementsController;
    private AdSingleContract.InteractorOutput mInteractorOutput;

    public AdSingleInteractor(AdvertisenmentRepository advertisementsRepository,
                              AdvertisementsController advertisementsController,
                              AdSingleContract.InteractorOutput interactorOutput) {
        mAdvertisementsRepository = advertisementsRepository;
        mAdvertisementsController = advertisementsController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadAd(int screenId) {

        Advertisement advertisement = null;
        // Only rows at the two ad locations are fetched, sorted by SortOrder, so the loop's first
        // match is the one earliest in that order.
        List<Advertisement> advertisements = mAdvertisementsRepository.queryBuilder()
                .orderBy("SortOrder", true)
                .where().eq("locationID", AdsUtils.FULL_SCREEN_AD)
                .or().eq("locationID", AdsUtils.POPUP_AD)
                .query();

        // Page id 0 is always wanted alongside the screen id, so an ad listing page 0 matches
        // every screen; for example, screenId 5 gives the set {"0","5"}.
        String[] wantedPageIds = new String[] { Integer.toString(0), Integer.toString(screenId) };
        HashSet<String> wantedPageIdSet = new HashSet<>(Arrays.asList(wantedPageIds));

        for (Advertisement ad : advertisements) {
            if (ad.isActive()) {
                String pages = ad.getPages();

                // An active ad with no page list can never match.
                if (pages != null) {
                    // Ids are compared as exact strings after splitting on commas; "4,5" contains
                    // "5", but "4, 5" yields " 5", which does not equal "5".
                    String[] adPageIds = pages.split(",");
                    HashSet<String> matchingPageIds = new HashSet<>(Arrays.asList(adPageIds));
                    // After retainAll, the set holds only the ids that the ad and the wanted set
                    // share.
                    matchingPageIds.retainAll(wantedPageIdSet);

                    // A non-empty intersection is a match, and the break keeps the earliest
                    // matching ad instead of a later one.
                    if (matchingPageIds.size() > 0) {
                        advertisement = ad;
                        break;
                    }
                }
            } else {
                // an inactive advertisement is skipped
                continue;
            }
        }

        // If nothing matched, including when the query returns no rows, the output receives the
        // empty-state callback instead.
        if (advertisement != null) {
            AdEntity adEntity = new AdEntity(advertisement.getMobiAdId(), advertisement.getLocationId(),
                    advertisement.getSortOrder(), advertisement.getDuration(), advertisement.getName(),
                    advertisement.getImage(), advertisement.getLinkTo());
            mInteractorOutput.onLoadAdSuccess(adEntity);
        } else {
            mInteractorOutput.onLoadAdEmptyState();
        }
    }
}
