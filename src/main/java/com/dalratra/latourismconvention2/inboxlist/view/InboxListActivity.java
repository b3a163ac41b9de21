/*
 * Hosts the inbox list screen. It sets up the toolbar, the InboxListFragment, a banner ad list and
 * an optional full-screen popup ad. onCreate injects dependencies, binds views, decides the popup
 * flag and looks up the CMS page id for the notifications feed. onPostResume then adds the
 * fragments that are still missing. The toolbar-deletion callbacks let other code reach the
 * toolbar, the window and menu invalidation.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.BaseActivity;
import com.dalratra.latourismconvention2.utils.DeepLinkHelper;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.ToolbarDeletionUtils;

import javax.inject.Inject;

public class InboxListActivity extends BaseActivity implements ToolbarDeletionUtils.ToolbarDeletionCallbacks {

    /**
     * One key serves both as the launching intent extra and as the saved-state entry for the popup
     * flag.
     */
    private static final String EXTRA_ENABLE_POPUP_FULL_SCREEN_AD = "EXTRA_ENABLE_POPUP_FULL_SCREEN_AD";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.inbox_list_banner_container)
    FrameLayout mBannerContainer;

    @Inject
    PagesController mPagesController;

    private boolean mEnablePopupFullAd;

    /**
     * Stays 0 when no CMS page matches the notifications feed link. Since loadAd checks for a
     * value of at least 0, the banner is still added, with screen id 0.
     */
    private int mPageId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_list);

        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        // loadArguments runs after the restore. So when an intent exists, its extra replaces the
        // restored flag, and becomes false if the extra is absent.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        // The page id is looked up by matching the RSS link from DeepLinkHelper. It sets the
        // screen id for both ads.
        CMSPage page = this.mPagesController.getPageByRssLink(new DeepLinkHelper().getNotificationsRssLink());
        if (page != null) mPageId = page.getPageId();
        configureToolbar();
    }

    /**
     * Runs on every resume. Each helper first looks for a fragment by its tag, so returning to the
     * screen does not add duplicates.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        showInboxListFragment();
        loadAd();
        loadWindowAd();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current popup flag. Once the popup has been shown the flag is false, so a
        // recreated activity does not show it again through this path.
        outState.putBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, mEnablePopupFullAd);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the activity instead of going to a parent activity.
        finish();
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void requestOptionsMenuUpdate() {
        supportInvalidateOptionsMenu();
    }

    @Override
    public Window getCurrentWindow() {
        return getWindow();
    }

    /**
     * Both navigation callbacks just rebuild the toolbar in the same way. Up navigation stays
     * enabled either way.
     */
    @Override
    public void disableBackNavigation() {
        configureToolbar();
    }

    @Override
    public void enableBackNavigation() {
        configureToolbar();
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mEnablePopupFullAd = savedInstanceState.getBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD);
        }
    }

    private void loadArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            mEnablePopupFullAd = intent.getBooleanExtra(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, false);
        }
    }

    /**
     * Called from onCreate and from both navigation callbacks. Each call sets the toolbar as the
     * action bar again and resets the title to the notifications string.
     */
    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.notifications));
    }

    /**
     * The list fragment is added only if none with its tag exists yet. This keeps the fragment
     * that the framework restores after recreation.
     */
    private void showInboxListFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(InboxListFragment.TAG);
        if (fragment == null) {
            addFragment(new InboxListFragment.Builder().build(), InboxListFragment.TAG, false, R.id.activityInboxList_frameLayout);
        }
    }

    /**
     * A negative page id hides the banner container completely instead of leaving an empty space.
     */
    private void loadAd() {
        if (mPageId >= 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(AdListFragment.TAG);
            if (fragment == null) {
                Fragment adListFragment = new AdListFragment.Builder()
                        .addScreenId(mPageId)
                        .build();
                addFragment(adListFragment, AdListFragment.TAG, false, R.id.inbox_list_banner_container);
            }
        } else {
            mBannerContainer.setVisibility(View.GONE);
        }
    }

    private void loadWindowAd() {
        // The popup is shown only when the intent or saved state enabled it, and once: the flag is
        // cleared when it is shown, so a later resume shows none.
        if (mEnablePopupFullAd) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(AdSingleFragment.TAG);
            if (fragment == null) {
                AdSingleFragment adSingleFragment = new AdSingleFragment.Builder()
                        .addScreenId(mPageId)
                        .build();
                // Shown as a dialog through the fragment manager under its tag. The tag check
                // above finds it while it is still showing.
                adSingleFragment.show(getSupportFragmentManager(), AdSingleFragment.TAG);
                mEnablePopupFullAd = false;
            }
        }
    }

    /**
     * Uses replace, so any fragment already in the container is swapped out. Every caller passes
     * false, so nothing is added to the back stack.
     */
    private void addFragment(Fragment fragment, String tag, boolean addToBackStack, int containerId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public int getPrimaryColor() {
        // mThemeSupplier is inherited from BaseActivity and is set by the members injector.
        return mThemeSupplier.getPrimaryColor();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Builds the intent that launches this activity. Callers can turn on the popup ad before
     * starting it.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, InboxListActivity.class);
        }

        public Builder enablePopupFullAd(boolean showPopupFullAd) {
            // Written under the same key that loadArguments reads.
            mIntent.putExtra(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, showPopupFullAd);
            return this;
        }
    }
}
