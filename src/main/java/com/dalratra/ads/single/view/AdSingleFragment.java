/*
 * A dialog fragment that shows one ad image for a screen id and lets the user open or close it.
 * The screen id comes from the Builder's arguments or from saved state, and injected dependencies
 * are filled in during onCreate. onViewCreated builds the presenter, which loads the ad and calls
 * back showAd or showAdEmptyState. Showing an ad registers the click listeners, sizes full-screen
 * ads to the display and records analytics; an empty result closes the fragment.
 */
package com.dalratra.ads.single.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.dalratra.ads.AdsUtils;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.single.AdSingleContract;
import com.dalratra.ads.single.presenter.AdSinglePresenter;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import javax.inject.Inject;

public class AdSingleFragment extends DialogFragment implements View.OnClickListener, AdSingleContract.View {

    @Inject
    AdvertisementsController mAdvertisementsController;
    @Inject
    AdvertisenmentRepository mAdvertisementsRepository;
    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.ad_dialog_image) SimpleDraweeView mImage;
    @BindView(R.id.ad_dialog_close_action) ImageView mCloseAction;

    /**
     * A single key serves both the arguments bundle and the saved-state bundle.
     */
    private static final String EXTRA_SCREEN_ID = "EXTRA_SCREEN_ID";
    public static final String TAG = "AdSingleFragment";

    /**
     * Stays null until showAd runs; the click and tracking code relies on it having been set.
     */
    private AdEntity mEntity;
    private AdSingleContract.Presenter presenter;
    private int mScreenId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog theme; setStyle has to run in onCreate, before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.AdDialogToFullScreen);

        // Injection has to happen here because onViewCreated hands the injected repository and
        // controller to the presenter.
        InjectorUtil.getInjector(this).inject(this);
        // Arguments are read after saved state, so when both exist the argument value wins; with
        // neither, mScreenId stays 0 and only ads listing page 0 can match.
        restoreInstanceState(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_dialog, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created only after ButterKnife has bound the views, because
        // presenter.onCreate can call showAd synchronously and showAd uses mImage.
        presenter = new AdSinglePresenter(getActivity(), mAdvertisementsRepository, mAdvertisementsController, this);
        presenter.onCreate(mScreenId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view reference makes any later load result be ignored.
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the screen id across recreation; restoreInstanceState reads it back.
        outState.putInt(EXTRA_SCREEN_ID, mScreenId);
    }

    @Override
    public void onClick(View v) {
        // These listeners are registered only in showAd, which also sets mEntity, so a click on
        // the image always has an entity to track and route.
        switch (v.getId()) {
            case R.id.ad_dialog_image:
                mAnalyticsController.trackEventSelectById(mEntity.getId(),
                        getString(R.string.com_dalratra_trk_event_click_advertisement));
                presenter.onAdTap(mEntity);
                break;
            case R.id.ad_dialog_close_action:
                dismiss();
                break;
        }
    }

    @Override
    public void trackScreen() {
        // Tracking needs a shown ad; before showAd, nothing is recorded.
        if (mEntity != null) {
            mAnalyticsController.trackScreen(getActivity(), mEntity.getName());
            mAnalyticsController.trackEventViewItem(mEntity.getId(), mEntity.getName(),
                    getString(R.string.com_dalratra_trk_category_advertisement));
        }
    }

    @Override
    public void showAdEmptyState() {
        // An empty result closes the fragment instead of leaving an empty dialog on screen.
        setShowsDialog(false);
        dismiss();
    }

    @Override
    public void showAd(AdEntity entity) {
        mEntity = entity;
        // Listeners are attached only once there is an ad to act on.
        configureViews();

        // type 6 ads fill the whole screen
        if (entity.getType() == AdsUtils.FULL_SCREEN_AD){

            // A full-screen ad takes the display's pixel size; on a 1080x1920 display the image is
            // set to width 1080 and height 1920, while other ad types keep the layout's size.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            int h = metrics.heightPixels;
            int w = metrics.widthPixels;

            mImage.getLayoutParams().height = h;
            mImage.getLayoutParams().width = w;
        }

        // The image is loaded from the ad's URL string, and screen tracking follows once the ad is
        // in place.
        mImage.setImageURI(entity.getImageUrl());
        trackScreen();
    }

    private void restoreInstanceState(Bundle bundle) {
        if (bundle != null) {
            mScreenId = bundle.getInt(EXTRA_SCREEN_ID);
        }
    }

    /**
     * getInt returns 0 when the key is absent, which gives the same 0 default as having no
     * arguments.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            mScreenId = getArguments().getInt(EXTRA_SCREEN_ID);
        }
    }

    private void configureViews() {
        mImage.setOnClickListener(this);
        mCloseAction.setOnClickListener(this);
    }

    /**
     * Creates the fragment with its arguments; if addScreenId is never called, the fragment ends
     * up with screen id 0.
     */
    public static class Builder {

        private final Bundle mArguments = new Bundle();

        public Builder addScreenId(int value) {
            mArguments.putInt(EXTRA_SCREEN_ID, value);
            return this;
        }

        /**
         * Arguments are attached before the fragment is added anywhere, which is when setArguments
         * must be called.
         */
        public AdSingleFragment build() {
            AdSingleFragment fragment = new AdSingleFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
