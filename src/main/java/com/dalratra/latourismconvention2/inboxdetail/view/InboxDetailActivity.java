/*
 * Shows one inbox message, taken from the launching intent or the saved state, with an optional
 * image, title, HTML description and action button. On creation it asks the presenter to mark the
 * message read. The action button opens the message URL through the router, and the delete menu
 * item asks for removal. Leaving by back or up returns the message with the read result code,
 * while delete returns it with the delete code.
 */
package com.dalratra.latourismconvention2.inboxdetail.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.BaseActivity;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.inboxdetail.InboxDetailContract;
import com.dalratra.latourismconvention2.inboxdetail.presenter.InboxDetailPresenter;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListFragment;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import javax.inject.Inject;

public class InboxDetailActivity extends BaseActivity implements View.OnClickListener, InboxDetailContract.View {

    /**
     * Shared key for the parcelable message in the launch intent, the saved state bundle and both
     * result intents.
     */
    public static final String ENTITY_EXTRA = "PARENT_PAGE_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.inbox_detail_image)
    SimpleDraweeView image;
    @BindView(R.id.inbox_detail_title)
    TextView title;
    @BindView(R.id.inbox_detail_description)
    TextView description;
    @BindView(R.id.inbox_detail_primary_action)
    Button primaryAction;

    private InboxEntity inboxEntity;

    private InboxDetailContract.Presenter presenter;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);
        // Injection comes before anything that uses the analytics controller or theme supplier,
        // and binding comes before the configure calls that touch the views.
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);
        // The intent extra is read after the saved state and overwrites it, even with null when
        // the intent lacks the extra.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
        // The configure methods dereference the message's fields, so the message must be present
        // by this point.
        configureViews();
        setAppTheme(true, true);
        // The presenter is built only after the views are set up, and is immediately asked to mark
        // the message read, so opening the screen alone counts as reading it.
        this.presenter = new InboxDetailPresenter(this);
        presenter.onRead(inboxEntity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records the screen view and item view
        // again.
        trackScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_inbox_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result is set before finishing so the caller gets the message back with the
                // read code.
                setReadResult();
                finish();
                return true;
            case R.id.menuInboxDetail_delete:
                // The removal request is sent first, then the delete code is returned so the
                // caller learns the message was deleted.
                presenter.onBtnDeleteTap(inboxEntity);
                setDeleteResult();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the message lets restoreInstanceState bring it back when the activity is
        // recreated.
        outState.putParcelable(ENTITY_EXTRA, inboxEntity);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like up, setting the read result before the default handling finishes the
        // activity.
        setReadResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.inbox_detail_primary_action:
                // This listener is attached only when the button is shown, which requires a valid
                // actionUrl, so the URL passed on here has passed that check.
                mAnalyticsController.trackEventSelectById(inboxEntity.id, getString(R.string.com_dalratra_trk_event_click_open_website));
                presenter.onBtnActionTap(inboxEntity.actionUrl);
                break;
        }
    }

    @Override
    public void trackScreen() {
        // Skips both analytics calls when no message was supplied.
        if (inboxEntity != null) {
            mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_inbox_detail));
            mAnalyticsController.trackEventViewItem(inboxEntity.id, inboxEntity.title, getString(R.string.com_dalratra_trk_category_inbox));
        }
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            inboxEntity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        final Intent intent = getIntent();
        if (ObjectUtils.isNotNull(intent)) {
            inboxEntity = intent.getParcelableExtra(ENTITY_EXTRA);
        }
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.notifications));
    }

    private void configureViews() {
        configureImage();
        configureTitle();
        configureDescription();
        configurePrimaryAction();
    }

    private void configureImage() {
        // Each part is hidden with GONE when StringUtils.isValidString rejects its value, so the
        // layout collapses instead of leaving a blank gap.
        if (StringUtils.isValidString(inboxEntity.imageUrl)) {
            image.setImageURI(inboxEntity.imageUrl);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    private void configureTitle() {
        if (StringUtils.isValidString(inboxEntity.title)) {
            // Title and message text are parsed as HTML before display.
            title.setText(StringUtils.fromHtml(inboxEntity.title));
        } else {
            title.setVisibility(View.GONE);
        }
    }

    private void configureDescription() {
        if (StringUtils.isValidString(inboxEntity.message)) {
            description.setText(StringUtils.fromHtml(inboxEntity.message));
            // Makes links inside the HTML message clickable.
            description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            description.setVisibility(View.GONE);
        }
    }

    private void configurePrimaryAction() {
        // The button needs both a label and a URL. If either is missing, it is hidden and never
        // gets a click listener.
        if (StringUtils.isValidString(inboxEntity.actionTitle) && StringUtils.isValidString(inboxEntity.actionUrl)) {
            primaryAction.setText(StringUtils.fromHtml(inboxEntity.actionTitle));
            primaryAction.setOnClickListener(this);
            // Tints the button with the theme's quinary color, from the theme supplier injected
            // into the base activity.
            ViewCompat.setBackgroundTintList(primaryAction, ColorStateList.valueOf(mThemeSupplier.getQuinaryColor()));
        } else {
            primaryAction.setVisibility(View.GONE);
        }
    }

    /**
     * Both result helpers put the current message in a fresh intent under ENTITY_EXTRA and differ
     * only in the response code taken from InboxListFragment.
     */
    private void setReadResult() {
        Intent intent = new Intent();
        intent.putExtra(ENTITY_EXTRA, inboxEntity);
        setResult(InboxListFragment.READ_RESPONSE_CODE, intent);
    }

    private void setDeleteResult() {
        Intent intent = new Intent();
        intent.putExtra(ENTITY_EXTRA, inboxEntity);
        setResult(InboxListFragment.DELETE_RESPONSE_CODE, intent);
    }

    /**
     * Launch helper with a protected constructor, so callers use newInstance. addEntity places the
     * message under ENTITY_EXTRA, where loadArguments reads it back.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public Builder addEntity(InboxEntity inboxEntity) {
            mIntent.putExtra(ENTITY_EXTRA, inboxEntity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, InboxDetailActivity.class);
        }

    }

}
