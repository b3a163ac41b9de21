/*
 * Connects the view, interactor and router, registering itself as the interactor's output.
 * onCreate starts a load whose result goes to the view, and a tap goes to the router. The view
 * reference is the only lifecycle state: onDestroy clears it, and both result callbacks check it
 * first, so a result arriving after teardown never touches the view.
 */
package com.dalratra.ads.single.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.single.AdSingleContract;
import com.dalratra.ads.single.interactor.AdSingleInteractor;
import com.dalratra.ads.single.router.AdSingleRouter;

public class AdSinglePresenter implements AdSingleContract.Presenter, AdSingleContract.InteractorOutput {

    private AdSingleContract.Router mRouter;
    private AdSingleContract.Interactor mInteractor;
    private AdSingleContract.View mView;

    public AdSinglePresenter(FragmentActivity fragmentActivity,
                             AdvertisenmentRepository advertisementsRepository,
                             AdvertisementsController advertisementsController,
                             AdSingleContract.View view) {
        mView = view;

        mRouter = new AdSingleRouter(fragmentActivity);
        // Passing this makes the presenter receive the interactor's callbacks, and these arrive
        // inside loadAd itself because the interactor calls back synchronously.
        mInteractor = new AdSingleInteractor(advertisementsRepository, advertisementsController, this);
    }

    @Override
    public void onCreate(int screenId) {
        mInteractor.loadAd(screenId);
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; the router and interactor keep their references.
        mView = null;
    }

    @Override
    public void onAdTap(AdEntity entity) {
        mRouter.presentAd(entity);
    }

    @Override
    public void onLoadAdEmptyState() {
        // An empty result is forwarded only while the view is still attached.
        if (isActive()) mView.showAdEmptyState();
    }

    @Override
    public void onLoadAdSuccess(AdEntity entity) {
        if (isActive()) mView.showAd(entity);
    }

    /**
     * A non-null view means onDestroy has not run yet.
     */
    private boolean isActive() {
        return mView != null;
    }
}
