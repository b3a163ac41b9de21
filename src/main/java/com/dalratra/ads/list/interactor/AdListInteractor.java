/*
 * Loads active banner ads for a screen from the advertisement repository and hands them, sorted,
 * to an output callback. loadBannersList runs two queries synchronously: one for ads whose Pages
 * column is "0", and one for ads matching the screen id, narrowed afterwards by an exact
 * comma-split check. Both results are turned into AdEntity values. The output receives either the
 * sorted list or an empty-state call before the method returns.
 */
package com.dalratra.ads.list.interactor;

import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.AdsUtils;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.list.AdListContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdListInteractor implements AdListContract.Interactor {

    private AdvertisenmentRepository mAdvertisementsRepository;

    private AdvertisementsController mAdvertisementsController;

    private AdListContract.InteractorOutput mInteractorOutput;


    public AdListInteractor(AdvertisenmentRepository advertisementsRepository,
                            AdvertisementsController advertisementsController,
                            AdListContract.InteractorOutput interactorOutput){
        mAdvertisementsRepository = advertisementsRepository;
        mAdvertisementsController = advertisementsController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadBannersList(int screenId){
        // Ads whose Pages value is exactly "0"; these are treated as shown on every screen.
        List<Advertisement> adsForAllPages = mAdvertisementsRepository.queryBuilder().where()
                .eq("active",true).and()
                .eq("locationID",new SelectArg(AdsUtils.BANNER_AD)).and()
                .eq("Pages",new SelectArg(String.valueOf(0))).query();

        List<Advertisement> adsForSelectedPage = mAdvertisementsRepository.queryBuilder().where()
                .eq("active",true).and()
                .eq("locationID",new SelectArg(AdsUtils.BANNER_AD)).and()
                .like("Pages","%"+new SelectArg(String.valueOf(screenId))+"%").query();
        // The match above also finds ids that only contain this one, e.g. 1 in "10,21": only ads
        // whose comma-separated pages name the screen itself stay.
        for (Iterator<Advertisement> it = adsForSelectedPage.iterator(); it.hasNext(); ) {
            if (!Arrays.asList(it.next().getPages().split(",")).contains(String.valueOf(screenId))) it.remove();
        }

        // Counted after the exact-match filter, so a screen with no "0" ads whose only matches
        // were partial (such as 1 within "10,21") gets the empty state.
        int AdsSize = adsForAllPages.size()+adsForSelectedPage.size();
        if(AdsSize > 0){

            final Set<Integer> acceptableValues =
                    new HashSet<>(Arrays.asList(AdsUtils.BANNER_AD));

            List<Advertisement> ads = new ArrayList<>(adsForAllPages);
            ads.addAll(adsForSelectedPage);

            List<Advertisement> filteredAds = new ArrayList<>(AdsSize);
            for(final Advertisement ad : ads)
                if(acceptableValues.contains(ad.getLocationId()))
                    filteredAds.add(ad);

            // Sized to the total ad count; every queried ad is added, so a success result is never
            // empty.
            final List<AdEntity> result = new ArrayList<>(AdsSize);
            // Ads shown on every page use the default duration
            for (Advertisement advertisement : adsForAllPages) {
                result.add(new AdEntity(advertisement.getMobiAdId(), advertisement.getAdType(),
                        advertisement.getSortOrder(), AdsUtils.DEFAULT_DURATION_SEC,
                        advertisement.getName(),
                        advertisement.getImage(), advertisement.getLinkTo()));
            }

            // Screen-specific ads keep the duration stored on their own record.
            for (Advertisement advertisement : adsForSelectedPage) {
                result.add(new AdEntity(advertisement.getMobiAdId(), advertisement.getAdType(),
                        advertisement.getSortOrder(), advertisement.getDuration(),
                        advertisement.getName(),
                        advertisement.getImage(), advertisement.getLinkTo()));
            }
            // Ascending by sort order, e.g. orders 3 (every page) and 1 (this screen) come out as
            // 1, 3. Collections.sort is stable, so when orders are equal the every-page ads, added
            // first, stay ahead.
            Collections.sort(result, (o1, o2) -> Integer.compare(o1.getOrder(), o2.getOrder()));
            mInteractorOutput.onLoadBannersListSuccess(result);
        }else{
            mInteractorOutput.onLoadBannersListEmptyState();
        }
    }

}
