/*
 * Shows a menu of a content page's child pages under a header drawn from a parent page, and opens
 * each chosen child either in the in-app image browser or in another app. onCreate restores both
 * pages from saved state and then from the intent. It then loads the children through the page
 * controller, and only after that configures the views, since configureViews needs both the parent
 * page and the loaded list. onResume reports the content page name as a screen view. Builder puts
 * both pages into the launch intent under the keys read back here.
 */
package com.dalratra.latourismconvention2.citymap.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.BaseActivity;
import com.dalratra.latourismconvention2.adapters.MenuAdapter;
import com.dalratra.latourismconvention2.browser.view.BrowserActivity;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.listeners.MenuItemListener;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CityActivity extends BaseActivity implements MenuItemListener {

    /**
     * These keys serve both as intent extra keys and as saved-state keys.
     */
    public static final String PARENT_PAGE_EXTRA = "PARENT_PAGE_EXTRA";
    public static final String CONTENT_PAGE_EXTRA = "CONTENT_PAGE_EXTRA";

    private CMSPage mParentPage;
    private CMSPage mContentPage;

    @Inject
    CustomPageController pagesController;
    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.main_recyclerView_menu)
    RecyclerView mRecyclerViewMenu;
    @BindView(R.id.home_header_container)
    View mHeaderContainer;
    @BindView(R.id.home_header_bg)
    SimpleDraweeView mHeaderBg;
    @BindView(R.id.home_content_bg)
    SimpleDraweeView mContentBg;

    /**
     * This list is not saved with instance state, so it is fetched again in each onCreate.
     */
    private List<CMSPage> menuPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_map);
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        // Intent extras are read after saved state, so when an intent exists its pages override
        // the restored ones.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        loadData();
        configureViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(PARENT_PAGE_EXTRA, mParentPage);
        outState.putParcelable(CONTENT_PAGE_EXTRA, mContentPage);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {

        if (ObjectUtils.isNotNull(savedInstanceState)) {

            mParentPage = savedInstanceState.getParcelable(PARENT_PAGE_EXTRA);
            mContentPage = savedInstanceState.getParcelable(CONTENT_PAGE_EXTRA);
        }
    }

    private void loadArguments() {

        Intent intent = getIntent();

        if (ObjectUtils.isNotNull(intent)) {
            mParentPage = intent.getParcelableExtra(PARENT_PAGE_EXTRA);
            mContentPage = intent.getParcelableExtra(CONTENT_PAGE_EXTRA);
        }
    }

    private void configureViews() {

        // If either the parent page or the child list is missing, no view is configured and the
        // menu gets no adapter.
        if (mParentPage != null && menuPages != null) {

            // The header gradient runs from the primary color at the bottom-left to the quinary
            // color at the top-right.
            final int[] colors = new int[]{
                    mThemeSupplier.getPrimaryColor(),
                    mThemeSupplier.getQuinaryColor()
            };
            final GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    colors
            );

            mHeaderContainer.setBackground(gradientDrawable);
            mHeaderBg.setImageURI(mParentPage.getButtonImage());
            mContentBg.setImageURI(mParentPage.getBackgroundImage());
            // A span count of 1 lays the menu out as a single column.
            final GridLayoutManager mainMenuLayoutManager = new GridLayoutManager(this, 1);
            mRecyclerViewMenu.setLayoutManager(mainMenuLayoutManager);

            setAdapter(menuPages);
        }
    }

    private void loadData() {

        // Children are fetched only when a content page is known and no valid list is held yet.
        if (mContentPage != null && !ListUtils.isValidList(menuPages)) {
            menuPages = pagesController.getChildren(mContentPage.getId());
        }
    }

    private void setAdapter(List<CMSPage> pages) {

        // The adapter reports taps back to this activity through onMenuItemClick.
        MenuAdapter adapter = new MenuAdapter(pages, mThemeSupplier);
        adapter.setOnPageClickListener(this);
        mRecyclerViewMenu.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When no content page was passed, nothing is tracked.
        if (mContentPage != null) {
            mAnalyticsController.trackScreen(this, mContentPage.getPageName());
        }
    }

    @Override
    public void onMenuItemClick(CMSPage page) {

        // The link is chosen by fallback: the RSS link, else the background image, else the button
        // image. A page with none of the three valid does nothing when tapped.
        String pageLink = page.getRssLink();

        if (!StringUtils.isValidString(pageLink)) {
            pageLink = page.getBackgroundImage();
        }

        if (!StringUtils.isValidString(pageLink)) {
            pageLink = page.getButtonImage();
        }

        if (StringUtils.isValidString(pageLink)) {

            // The image check is a substring test on the lowercased link. A link ending in ".PNG"
            // becomes ".png" and goes to the browser, and "jpg" or "png" anywhere else in the link
            // counts as well.
            String lowerCaseLink = pageLink.toLowerCase();

            // Image links are shown in the in-app browser, anything else is opened externally
            if (lowerCaseLink.contains("jpg") || lowerCaseLink.contains("png")) {

                BrowserActivity.Builder.newInstance(this)
                        .addTitle(page.getPageName())
                        .addUrl(pageLink)
                        .buildAndStart();

            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(pageLink));
                // If no installed app can handle the link, the exception is only printed and the
                // tap has no further effect.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the launch intent for this activity; mIntent is inherited from ActivityBuilder.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class classType) {
            super(context, classType);
        }

        public Builder addParent(CMSPage page) {
            mIntent.putExtra(PARENT_PAGE_EXTRA, page);
            return this;
        }

        public Builder addContentPage(CMSPage page) {
            mIntent.putExtra(CONTENT_PAGE_EXTRA, page);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, CityActivity.class);
        }
    }
}
