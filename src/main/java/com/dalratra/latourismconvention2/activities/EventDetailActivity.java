/*
 * Shows one event passed in the launching intent: its title in the toolbar and its HTML
 * description, with tappable links, in a themed text view. onCreate binds views, injects the
 * analytics controller, then reads the event and closes the screen at once if none arrived, so
 * configureToolbar and configureViews can rely on mEvent being set. Each resume reports the screen
 * and an item view keyed by the event's id and title. Both back and the toolbar's up button simply
 * finish the activity.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Event;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.StatusBarUtils;

import javax.inject.Inject;

public class EventDetailActivity extends BaseActivity {

    public static final String EXTRA_EVENT = "EXTRA_EVENT";

    @Inject
    CustomAnalyticsController mAnalyticsController;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.activity_event_detail_container) RelativeLayout mLayout;
    @BindView(R.id.activity_event_content) AppCompatTextView mContent;

    private Event mEvent;

    /* --- Activity Lifecycle --- */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ButterKnife.bind(this);
        InjectorUtil.getInjector(this).inject(this);
        // With no event extra there is nothing to show; returning right after finish keeps the
        // toolbar and view setup from running with a null mEvent.
        if (!loadArguments()) {
            finish();
            return;
        }
        configureToolbar();
        configureViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mEvent != null) {
            mAnalyticsController.trackScreen(this, mEvent.getTitle());
            mAnalyticsController.trackEventViewItem(
                    mEvent.getEventId(),
                    mEvent.getTitle(),
                    getString(R.string.com_dalratra_trk_category_event_detail));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in configureToolbar arrives as android.R.id.home; handling it
            // here finishes the screen instead of navigating to a parent, matching onBackPressed.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* --- Configurators --- */

    private boolean loadArguments() {
        // Null when the extra is missing, for example when the intent was built without setEvent;
        // the result tells onCreate whether to continue.
        mEvent = getIntent().getParcelableExtra(EXTRA_EVENT);
        return ObjectUtils.isNotNull(mEvent);
    }

    private void configureToolbar() {
        setAppTheme(true, true);
        // setSupportActionBar must come before the getSupportActionBar calls below so the title
        // and up button land on this toolbar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(mEvent.getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);
    }

    private void configureViews() {
        mLayout.setBackgroundColor(mThemeSupplier.getTertiaryColor());
        String description = mEvent.getDescription();
        // A missing or empty description falls back to the no_description string instead of an
        // empty body.
        if (!StringUtils.isValidString(description)) {
            description = getString(R.string.no_description);
        }
        // The description is parsed as HTML, and the LinkMovementMethod set below is what makes
        // any links in it respond to taps.
        Spanned htmlText = Html.fromHtml(description);
        mContent.setText(htmlText);
        mContent.setTextColor(mThemeSupplier.getForthColor());
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /* --- Builder --- */

    public static class Builder extends ActivityBuilder {

        public Builder setEvent(Event event) {
            this.mIntent.putExtra(EXTRA_EVENT, event);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, EventDetailActivity.class);
        }

        protected Builder(Context context, Class cls) {
            super(context, cls);
        }
    }
}
