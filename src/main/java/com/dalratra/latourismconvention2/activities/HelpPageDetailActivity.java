/*
 * Shows one help page's title and HTML body under a toolbar titled with its parent page, and asks
 * whether the page was useful. onCreate binds views, injects dependencies, then reads both pages
 * from the launch intent; if either is missing the screen finishes before any view is configured.
 * Each visit is tracked in onResume. A tap on either answer button swaps the question for a
 * thank-you area, logs an analytics event against the parent page and starts a feedback request
 * for the help page. Callers launch it through the nested Builder, which writes the two extras
 * that loadArguments reads.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.CMSPage;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.services.ReviewsIntentService;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.StatusBarUtils;

import javax.inject.Inject;

public class HelpPageDetailActivity extends BaseActivity {
    /**
     * Intent keys written by Builder.setPageAndParent and read by loadArguments; both extras must
     * hold a page for the screen to stay open.
     */
    public static final String EXTRA_PAGE = "EXTRA_PAGE";
    public static final String EXTRA_PARENT_PAGE = "EXTRA_PARENT_PAGE";
    private CMSPage mHelpPage;
    private CMSPage mParentPage;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.activity_help_app_bar) AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_help_detail_container) RelativeLayout mLayout;
    @BindView(R.id.activity_help_title) TextView mTitle;
    @BindView(R.id.activity_help_content) TextView mContent;
    @BindView(R.id.btn_help_page_useful) AppCompatButton helpButtonUseful;
    @BindView(R.id.btn_help_page_not_useful) Button helpButtonNotUseful;
    @BindView(R.id.activity_help_useful_question) TextView mQuestion;
    @BindView(R.id.activity_help_useful_container) View helpInputContainer;
    @BindView(R.id.help_success_container) View helpSuccessContainer;
    @Inject CustomAnalyticsController mAnalyticsController;
    @Inject ThemeSupplier themeSupplier;
    /**
     * Shared by both answer buttons and told apart by view id; the question area is hidden and the
     * thank-you area shown before the event is logged.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            helpInputContainer.setVisibility(View.GONE);
            helpSuccessContainer.setVisibility(View.VISIBLE);
            switch (view.getId()) {
                case R.id.btn_help_page_useful:
                    // The analytics event is keyed by the parent page's id, while sendFeedback
                    // reports the help page's own id.
                    mAnalyticsController.trackEventSelectById(mParentPage.getPageId(),
                            getString(R.string.com_dalratra_trk_event_click_help_positive_option));
                    sendFeedback(true);

                    break;
                case R.id.btn_help_page_not_useful:
                    mAnalyticsController.trackEventSelectById(mParentPage.getPageId(),
                            getString(R.string.com_dalratra_trk_event_click_help_negative_option));
                    sendFeedback(false);
                    break;
            }
        }
    };


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        InjectorUtil.getInjector(this).inject(this);
        // loadArguments must run before the configure steps because both dereference the two
        // pages. Returning after finish() stops setup, and Android then skips onResume, so its
        // page lookups never see a null page.
        if (!loadArguments()) {
            finish();
            return;
        }
        configureToolbar();
        configureViews();
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the view event is logged again each time, not
        // once per launch.
        mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_help_detail));
        mAnalyticsController.trackEventViewItem(mHelpPage.getPageId(), mHelpPage.getPageName(),
                getString(R.string.com_dalratra_trk_category_help));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back just closes this screen, the same as the up button handled in onOptionsItemSelected.
     */
    @Override public void onBackPressed() {
        finish();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean loadArguments() {
        // getParcelableExtra yields null when a key is absent, which makes the check below fail
        // and the activity finish.
        mHelpPage = getIntent().getParcelableExtra(EXTRA_PAGE);
        mParentPage = getIntent().getParcelableExtra(EXTRA_PARENT_PAGE);
        return ObjectUtils.isNotNull(mHelpPage) && ObjectUtils.isNotNull(mParentPage);
    }

    private void configureToolbar() {
        setAppTheme(true, true);
        setSupportActionBar(mToolbar);
        // The toolbar carries the parent page's name, while the help page's own name goes in
        // mTitle.
        getSupportActionBar().setTitle(mParentPage.getPageName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);
    }

    private void configureViews() {
        mLayout.setBackgroundColor(mThemeSupplier.getTertiaryColor());
        mTitle.setTextColor(mThemeSupplier.getPrimaryColor());
        mTitle.setText(mHelpPage.getPageName());
        // The page body is HTML; Html.fromHtml turns it into styled text and LinkMovementMethod
        // makes its links respond to taps rather than showing as plain underlined text.
        Spanned spanned = Html.fromHtml(mHelpPage.getPageData());
        mContent.setText(spanned);
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setTextColor(mThemeSupplier.getForthColor());
        mQuestion.setTextColor(mThemeSupplier.getForthColor());

        // Only the useful button gets the theme tint; the other button keeps its layout styling.
        ViewCompat.setBackgroundTintList(helpButtonUseful,
                ColorStateList.valueOf(mThemeSupplier.getQuinaryColor()));


        helpButtonUseful.setOnClickListener(mOnClickListener);
        helpButtonNotUseful.setOnClickListener(mOnClickListener);
    }

    private void sendFeedback(boolean useful) {
        ReviewsIntentService.Builder.newFetchAddPageFeedbackBuilder(this)
                .setPageId(mHelpPage.getPageId())
                .setFeedback(useful)
                .buildAndRun();
        // Both buttons are disabled after one answer so a second tap cannot start another feedback
        // request.
        helpButtonUseful.setEnabled(false);
        helpButtonNotUseful.setEnabled(false);
    }

    /**
     * Builds the launch intent; setPageAndParent should be given two non-null pages, since a null
     * for either makes the new screen close at once.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HelpPageDetailActivity.class);
        }

        public Builder setPageAndParent(CMSPage page, CMSPage parent) {
            mIntent.putExtra(EXTRA_PAGE, page);
            mIntent.putExtra(EXTRA_PARENT_PAGE, parent);
            return this;
        }
    }
}
