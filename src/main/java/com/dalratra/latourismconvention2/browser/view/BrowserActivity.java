/*
 * Shows a single image URL at full width inside a WebView with zoom controls, under a toolbar
 * titled with the page name. onCreate restores the title and URL from saved state and then from
 * the launching intent. It then themes the activity, sets up the toolbar, and finally builds an
 * HTML page around the image. Builder writes the extra keys that loadArguments reads, and
 * onSaveInstanceState stores the values again under those keys for recreation.
 */
package com.dalratra.latourismconvention2.browser.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.BaseActivity;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

public class BrowserActivity extends BaseActivity {

    /**
     * These keys serve both as intent extra keys and as saved-state keys.
     */
    public static final String TITLE_EXTRA = "TITLE_EXTRA";
    public static final String URL_EXTRA = "URL_EXTRA";

    private String mTitle;
    private String mUrl;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.browser_web_view)
    WebView mBrowser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        // Order matters here. loadArguments runs after restoreInstanceState, so when an intent is
        // present its extras replace the saved values. configureToolbar and configureViews read
        // the fields only after both steps.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        setAppTheme(true, true);
        configureToolbar();
        configureViews();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(TITLE_EXTRA, mTitle);
        outState.putString(URL_EXTRA, mUrl);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {

        if (ObjectUtils.isNotNull(savedInstanceState)) {

            mTitle = savedInstanceState.getString(TITLE_EXTRA);
            mUrl = savedInstanceState.getString(URL_EXTRA);
        }
    }

    private void configureToolbar() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // With no title, the toolbar keeps its default title.
        if (mTitle != null) {
            getSupportActionBar().setTitle(mTitle);
        }
    }

    private void loadArguments() {

        Intent intent = getIntent();

        if (ObjectUtils.isNotNull(intent)) {
            mTitle = intent.getStringExtra(TITLE_EXTRA);
            mUrl = intent.getStringExtra(URL_EXTRA);
        }
    }

    private void configureViews() {

        // Without a URL, nothing is loaded and the WebView stays empty.
        if (mUrl != null) {

            // The display width sets both the viewport and the image width. On a 1080 px display,
            // the page declares width=1080 at scale 0.65 and draws the image 1080 px wide, so the
            // image fills the screen and can then be zoomed.
            final int width = getWindowManager().getDefaultDisplay().getWidth();
            final String mimeType = "text/html";

            String html = "<html><head>" +
                    "<title>Example</title>" +
                    "<meta name=\"viewport\" content=\"width=" + width + ", initial-scale=0.65 \" />" +
                    "</head>";

            // The URL is escaped so it cannot break out of the src attribute
            String body = "<body>" +
                    "<center>" +
                    "<img width=\"" + width + "\" src=\"" + TextUtils.htmlEncode(mUrl) + "\" />" +
                    "</center>" +
                    "</body></html>";
            String data = html + body;

            mBrowser.loadData(data, mimeType, null);
            mBrowser.getSettings().setBuiltInZoomControls(true);
        }
    }

    /**
     * Fills the launch intent for this activity; mIntent is inherited from ActivityBuilder.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class classType) {
            super(context, classType);
        }

        public Builder addTitle(String title) {
            mIntent.putExtra(TITLE_EXTRA, title);
            return this;
        }

        public Builder addUrl(String url) {
            mIntent.putExtra(URL_EXTRA, url);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, BrowserActivity.class);
        }
    }
}
