/*
 * Mediates between the banner view, the interactor and the router, building both collaborators
 * itself and registering itself as the interactor's output. It forwards load and tap requests, and
 * passes load results to the view while a view is attached. onDestroy detaches the view, and load
 * results that arrive afterwards are dropped.
 */
package com.dalratra.ads.list.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.list.AdListContract;
import com.dalratra.ads.list.interactor.AdListInteractor;
import com.dalratra.ads.list.router.AdListRouter;

import java.util.List;

public class AdListPresenter implements AdListContract.Presenter,
        AdListContract.InteractorOutput {

    private AdListContract.View mView;

    private AdListContract.Router mRouter;

    private AdListContract.Interactor mInteractor;


    public AdListPresenter(final FragmentActivity activity,
                           final AdvertisenmentRepository advertisementsRepository,
                           final AdvertisementsController advertisementsController,
                           final AdListContract.View view){
        mView = view;
        mRouter = new AdListRouter(activity);
        // Passing this makes the presenter the receiver of the onLoadBannersList callbacks.
        mInteractor = new AdListInteractor(advertisementsRepository, advertisementsController, this);
    }

    @Override
    public void onCreate(final int screenId){
        mInteractor.loadBannersList(screenId);
    }

    @Override
    public void onDestroy(){
        mView = null;
    }

    @Override
    public void onBannerTap(AdEntity adEntity) {
        mRouter.presentAd(adEntity);
    }

    @Override
    public void onLoadBannersListEmptyState() {
        if(isActive()) mView.showBannersEmptyState();
    }

    @Override
    public void onLoadBannersListSuccess(List<AdEntity> banners) {
        if(isActive()) mView.showBannersList(banners);
    }

    /**
     * A null view means onDestroy has run; later callbacks are ignored rather than calling into a
     * destroyed view.
     */
    private boolean isActive(){
        return mView != null;
    }

}
