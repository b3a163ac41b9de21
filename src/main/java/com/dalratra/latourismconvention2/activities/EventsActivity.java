/*
 * Shows a page's child pages as tabs, one per child of the page whose id arrives in the intent,
 * and puts an EventDayFragment for the selected tab into a single container. The tab listener is
 * registered before tabs are added, so TabLayout's automatic selection of the first added tab
 * loads the first day at once. The page id also titles the action bar and serves as the screen id
 * for a banner ad and for a one-time full-screen ad dialog, both attached on post-resume.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.CMSPage;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.fragments.EventDayFragment;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EventsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    private static final String EXTRA_ENABLE_POPUP_FULL_SCREEN_AD = "EXTRA_ENABLE_POPUP_FULL_SCREEN_AD";

    @Inject CustomPageController pagesController;
    @Inject CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.events_viewPager_tabs) TabLayout mTabLayout;

    /**
     * Child pages keyed by page name; if two children share a name, only the last one stays in the
     * map.
     */
    private Map<String, CMSPage> mTabPages;
    /**
     * Child pages in tab order, so a tab's position indexes straight into this list in
     * onTabSelected.
     */
    private List<CMSPage> mChildPages;
    private CMSPage mParentPage;
    private int mPageId;
    private boolean mEnablePopupFullAd;

    /* --- Activity Life Cycle --- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);
        restoreInstanceState(savedInstanceState);
        loadArguments();
        setAppTheme(true, true);
        configureTabNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_schedule));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        loadAd();
        loadWindowAd();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_PAGE_ID, mPageId);
        outState.putBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, mEnablePopupFullAd);
    }

    /* --- TabSelectedListener --- */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The position maps to the page added at the same index in configureTabNavigation, and
        // that page's id, as a string, serves as the fragment tag.
        CMSPage page = mChildPages.get(tab.getPosition());
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The new day fragment replaces whatever the container holds, so a previously shown day is
        // removed; it is skipped only when a fragment tagged with this page's id is already in the
        // manager.
        if (fragmentManager.findFragmentByTag(String.valueOf(page.getId())) == null) {
            addFragment(EventDayFragment.newInstance(page, mParentPage), String.valueOf(page.getId()), false, R.id.events_viewPager_container);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /* --- Configurators --- */

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPageId = savedInstanceState.getInt(EXTRA_PAGE_ID);
            mEnablePopupFullAd = savedInstanceState.getBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD);
        }
    }

    /**
     * Unlike restoreInstanceState, this runs on every creation and looks up the parent page here,
     * because configureTabNavigation reads mParentPage right after; a missing id extra means page
     * 0 and a missing flag means false.
     */
    private void loadArguments() {
        Intent arguments = getIntent();
        mPageId = arguments.getIntExtra(EXTRA_PAGE_ID, 0);
        mParentPage = pagesController.getPage(mPageId);
        mEnablePopupFullAd = arguments.getBooleanExtra(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, false);
    }

    private void configureTabNavigation() {

        mTabLayout.setBackgroundColor(mThemeSupplier.getPrimaryColor());
        mTabLayout.setSelectedTabIndicatorColor(mThemeSupplier.getSecondaryColor());

        getSupportActionBar().setTitle(mParentPage.getPageName());

        mChildPages = pagesController.getChildren(mParentPage);
        mTabPages = new HashMap<>();

        // Registered before the loop because adding the first tab to an empty TabLayout selects
        // it, and this listener must already be present for that selection to load the first day's
        // fragment.
        mTabLayout.addOnTabSelectedListener(this);

        for (int i = 0; i < mChildPages.size(); i++) {
            CMSPage page = mChildPages.get(i);

            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(page.getPageName());
            mTabLayout.addTab(tab);

            mTabPages.put(page.getPageName(), page);
        }

    }

    private void loadAd() {
        String className = AdListFragment.TAG;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(className) == null) {
            Fragment fragment = new AdListFragment.Builder()
                    .addScreenId(mPageId)
                    .build();
            // No back stack entry, so pressing back leaves the screen instead of removing the
            // banner.
            addFragment(fragment, className, false, R.id.events_banner_container);
        }
    }

    private void loadWindowAd() {
        if (mEnablePopupFullAd) {
            String className = AdSingleFragment.TAG;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The dialog is shown under this tag so a later post-resume finds it and does not open
            // a second one, and clearing the flag afterwards makes later resumes of this instance
            // skip it entirely.
            if (fragmentManager.findFragmentByTag(className) == null) {
                AdSingleFragment fragment = new AdSingleFragment.Builder()
                        .addScreenId(mPageId)
                        .build();
                fragment.show(fragmentManager, className);
                mEnablePopupFullAd = false;
            }
        }
    }

    /**
     * Replaces the container's content under the given tag, optionally recording the transaction
     * on the back stack under that same tag.
     */
    private void addFragment(Fragment fragment, String className, boolean addToBackStack, int containerId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment, className);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(className);
        }
        fragmentTransaction.commit();
    }

    /* --- Builder --- */

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class tClass) {
            super(context, tClass);
        }

        public Builder addPageId(int pageId) {
            mIntent.putExtra(EXTRA_PAGE_ID, pageId);
            return this;
        }

        public Builder enablePopupFullAd(boolean enable) {
            mIntent.putExtra(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, enable);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, EventsActivity.class);
        }
    }
}
