/*
 * Groups the interfaces of the banner list module: the view asks the presenter to load banners for
 * a screen, the interactor reports back through InteractorOutput, and the router handles taps on a
 * banner.
 */
package com.dalratra.ads.list;

import com.dalratra.ads.entities.AdEntity;
import com.dalratra.utils.arch.TrackerView;

import java.util.List;

public interface AdListContract {

    interface Presenter{

        void onCreate(final int screenId);

        void onDestroy();

        void onBannerTap(AdEntity adEntity);

    }

    interface InteractorOutput {

        void onLoadBannersListEmptyState();

        void onLoadBannersListSuccess(List<AdEntity> banners);

    }


    interface Interactor {

        void loadBannersList(final int screenId);

    }


    interface Router{

        void presentAd(AdEntity adEntity);

    }

    interface View extends TrackerView{

        void showBannersList(List<AdEntity> banners);

        void showBannersEmptyState();
    }

}
