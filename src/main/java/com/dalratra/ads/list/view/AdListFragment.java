/*
 * Shows one banner at a time for a screen and rotates through the loaded list on a main-thread
 * Handler. onCreate injects dependencies and reads the screen id; onViewCreated builds the
 * presenter and loads banners synchronously; showBannersList stores them and starts rotation once
 * the fragment is resumed. Each rotation step takes the ad at mRotationCounter modulo the list
 * size, displays and tracks it, and schedules the next step after that ad's duration. onStop
 * cancels pending steps, onResume restarts them, and taps on the image are tracked and routed to
 * the presenter.
 */
package com.dalratra.ads.list.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.list.AdListContract;
import com.dalratra.ads.list.presenter.AdListPresenter;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

public class AdListFragment extends Fragment implements View.OnClickListener,
        AdListContract.View {

    public static final String TAG = "AdListFragment";

    private static final String EXTRA_SCREEN_ID = "EXTRA_SCREEN_ID";

    private AdListContract.Presenter presenter;

    /**
     * Index of the next ad to show; it is never reset, so rotation resumes from where it stopped
     * after onStop and onResume.
     */
    private int mRotationCounter = 0;

    @BindView(R.id.ad_banner_image)
    SimpleDraweeView mImage;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @Inject
    AdvertisenmentRepository mAdvertisementsRepository;

    @Inject
    AdvertisementsController mAdvertisementsController;

    /**
     * Created in onCreate on the main thread, so posted rotation steps run there and may touch the
     * image view.
     */
    private Handler mTaskHandler;

    private AdEntity mVisibleAd;

    private List<AdEntity> mEntities;

    private int mScreenId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtil.getInjector(this).inject(this);
        // Arguments are read after the saved state, so when they are present they decide the
        // screen id.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        mTaskHandler = new Handler();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_banner, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new AdListPresenter(getActivity(), mAdvertisementsRepository,
                mAdvertisementsController, this);

        presenter.onCreate(mScreenId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until banners have loaded. showBannersList starts rotation itself when they
        // load while resumed.
        rotateAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing every callback stops rotation and ad tracking while the fragment is not
        // visible.
        mTaskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SCREEN_ID,mScreenId);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.ad_banner_image:
                // mVisibleAd is set by the first rotation step, which runs from onResume or
                // showBannersList.
                mAnalyticsController.trackEventSelectById(mVisibleAd.getId(),
                        getString(R.string.com_dalratra_trk_event_click_advertisement));
                presenter.onBannerTap(mVisibleAd);
                break;
            default:
                break;
        }
    }

    @Override
    public void trackScreen() {
        // Runs on every banner change, logging a screen view named after the ad and a view-item
        // event for it.
        mAnalyticsController.trackScreen(getActivity(), mVisibleAd.getName());
        mAnalyticsController.trackEventViewItem(mVisibleAd.getId(), mVisibleAd.getName(),
                getString(R.string.com_dalratra_trk_category_advertisement));
    }

    @Override
    public void showBannersList(List<AdEntity> banners) {
        Log.d(TAG, "showAd() called with: banners = [" + banners.size() + "]");
        this.mEntities = banners;
        configureViews();
        // Loaded in onViewCreated, before onResume, which starts the rotation at the first ad.
        if (isResumed()) rotateAds();
    }

    @Override
    public void showBannersEmptyState() {
    }

    private void restoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mScreenId = savedInstanceState.getInt(EXTRA_SCREEN_ID);
        }
    }

    private void loadArguments(){
        if (getArguments() != null) {
            mScreenId = getArguments().getInt(EXTRA_SCREEN_ID);
        }
    }

    private void configureViews(){
        mImage.setOnClickListener(this);
    }

    // Rotation logic

    private int getVisibleDuration() {
        return mVisibleAd.getDuration() * 1000;
    }

    private void rotateAds() {
        if (mEntities != null) {
            // Drops any pending step, so calls from both onResume and showBannersList never leave
            // two rotation loops running.
            mTaskHandler.removeCallbacksAndMessages(null);
            onUpdateBanner();
            // Each step waits for the duration of the ad it just showed. Trace with three ads and
            // the counter at 0: ad 0 shows and the counter becomes 1. After ad 0's duration, ad 1
            // shows and the counter becomes 2. Then ad 2 shows, then ad 0 again, since 3 % 3 is 0.
            mTaskHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onUpdateBanner();
                    mTaskHandler.postDelayed(this, getVisibleDuration());
                    mRotationCounter++;
                }
            }, getVisibleDuration());
            mRotationCounter++;
        } else {
            Log.d(TAG, "rotateAds() called without available elements");
        }
    }

    private void onUpdateBanner() {
        // The interactor only reports success with at least one ad, so the divisor here is never
        // zero.
        mVisibleAd = mEntities.get(mRotationCounter % mEntities.size());
        mImage.setImageURI(mVisibleAd.getImageUrl());
        trackScreen();
    }

    /*
        Internal class to generate the Ad list fragment
     */

    public static class Builder {

        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        /**
         * Stored under the key that loadArguments reads in onCreate; without it, getInt yields a
         * screen id of 0.
         */
        public Builder addScreenId(final int screenId) {
            mArguments.putInt(EXTRA_SCREEN_ID, screenId);
            return this;
        }

        public AdListFragment build() {
            AdListFragment fragment = new AdListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

}
