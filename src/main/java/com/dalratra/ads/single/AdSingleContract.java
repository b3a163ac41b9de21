/*
 * Defines the single-ad screen's roles: the view passes lifecycle events and taps to the
 * presenter, the presenter asks the interactor to load an ad, the interactor reports back through
 * InteractorOutput, and the router opens a tapped ad.
 */
package com.dalratra.ads.single;

import com.dalratra.ads.entities.AdEntity;
import com.dalratra.utils.arch.TrackerView;

public interface AdSingleContract {

    interface Presenter {

        void onCreate(int screenId);

        void onDestroy();

        void onAdTap(AdEntity entity);
    }

    interface View extends TrackerView {

        void showAd(AdEntity entity);

        void showAdEmptyState();
    }

    interface Router {
        void presentAd(AdEntity entity);
    }

    interface Interactor {

        void loadAd(int screenId);
    }

    interface InteractorOutput {

        void onLoadAdSuccess(AdEntity entity);

        void onLoadAdEmptyState();
    }
}
