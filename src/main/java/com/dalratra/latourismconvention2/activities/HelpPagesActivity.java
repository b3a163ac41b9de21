/*
 * Lists the child pages of one help page and routes a tap on a list entry to the right viewer.
 * onCreate resolves the current page from an id in the launch intent, fills the list with that
 * page's children and titles the toolbar with its name. A tapped page opens its first usable link,
 * with image links in the in-app browser and other links in an external app. A page with no link
 * opens in the detail screen with the current page as its parent.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.CMSPageAdapter;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.listeners.CMSPageListener;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

public class HelpPagesActivity extends BaseActivity implements CMSPageListener{
    private static final String TAG = "HelpPagesActivity";
    /**
     * Written by Builder.addPageId and read with a default of 0 when the extra is absent.
     */
    private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    private CMSPage mCurrentPage;
    private List<CMSPage> mPages;
    @Inject PagesController pagesController;
    @Inject CustomAnalyticsController mAnalyticsController;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.helpitems_recyclerView) RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpitems);
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);
        setAppTheme(true,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // loadArguments must precede loadData and configureToolbar, since both read mCurrentPage.
        loadArguments();
        loadData();
        configureToolbar();
    }
    @Override protected void onResume() {
        super.onResume();
        mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_help_list));
        // Falls back to the screen's name when no current page was found, so the event still
        // carries a label.
        mAnalyticsController.trackEventViewList(mCurrentPage != null ? mCurrentPage.getPageName():getString(R.string.com_dalratra_trk_screen_help_list));
    }

    @Override
    public void onClick(CMSPage page) {
        // The link comes from the first of three fields that holds a valid string: RSS link, then
        // background image, then button image.
        String url = page.getRssLink();
        if (!StringUtils.isValidString(url)){
            url = page.getBackgroundImage();
        }
        if (!StringUtils.isValidString(url)){
            url = page.getButtonImage();
        }
        // With no link at all, the else branch opens the detail screen with mCurrentPage as
        // parent; a null current page makes that screen close straight away.
        if (StringUtils.isValidString(url)){
            // Image detection is a case-blind substring test: a link ending in .PNG lowercases to
            // .png and opens in the in-app browser, but any link with jpg or png anywhere in it
            // matches too.
            final String url_lower = url.toLowerCase();
            if (url_lower.contains("jpg")||url_lower.contains("png"))
                BrowserActivity.Builder.newInstance(this).addTitle(page.getPageName()).addUrl(url).buildAndStart();
            else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                try {
                    startActivity(browserIntent);
                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
            }
        }else
            HelpPageDetailActivity.Builder.newInstance(this)
                    .setPageAndParent(page, mCurrentPage)
                    .buildAndStart();
    }

    private void loadArguments() {
        int pageId = getIntent().getIntExtra(EXTRA_PAGE_ID, 0);
        mCurrentPage = pagesController.getPage(pageId);
    }

    /**
     * Loads only when mPages does not already hold a valid list. On a fresh onCreate it is still
     * unset, so the children are fetched and a new adapter is attached.
     */
    private void loadData() {
        if (!ListUtils.isValidList(mPages)) {
            mPages = pagesController.getChildren(mCurrentPage);
            CMSPageAdapter cmsPageAdapter = new CMSPageAdapter(this, mPages, mThemeSupplier);
            mRecyclerView.setAdapter(cmsPageAdapter);
        }
    }
    protected void configureToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // An empty title is shown when the page lookup returned nothing.
            actionBar.setTitle(mCurrentPage!=null?mCurrentPage.getPageName() : "");
        }
    }

    /**
     * The up arrow enabled above closes the list, as back does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // Builder Section

    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HelpPagesActivity.class);
        }

        /**
         * Sets the id that loadArguments looks up; if this is never called, the screen looks up
         * page 0.
         */
        public Builder addPageId(int pageId) {
            mIntent.putExtra(EXTRA_PAGE_ID, pageId);
            return this;
        }
    }
}
