/*
 * Screen for a single Contact taken from the launching intent. onCreate inflates the layout, binds
 * the views with ButterKnife and injects the theme and analytics fields, then reads the contact.
 * Only when a contact is present does it configure the toolbar and the views, all of which read
 * mContact. The nested Builder is the entry point: it stores the contact under EXTRA_CONTACT, the
 * same key loadArguments reads back.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Contact;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.ContactDetailAdapter;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.utils.ImageHelper;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.StatusBarUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

/**
 * Shows one Contact (speaker) from the intent: picture, name, title and company over the
 * ContactDetailAdapter rows (its description). Finishes at once when no contact is given.
 */
public class ContactDetailActivity extends BaseActivity {

    /**
     * Intent key shared by Builder.setContact and loadArguments; if it is changed on only one
     * side, the screen finishes as soon as it opens.
     */
    public static final String EXTRA_CONTACT = "EXTRA_CONTACT";

    /**
     * Set by the injector in onCreate, together with the inherited mThemeSupplier; only onResume
     * reads it, to track the screen.
     */
    @Inject
    CustomAnalyticsController mAnalyticsController;
    /**
     * Filled by ButterKnife.bind in onCreate; every id must exist in activity_contact_detail, or
     * binding fails before any configurator runs.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.contact_detail_container) LinearLayout mLayout;
    @BindView(R.id.contact_detail_image) SimpleDraweeView mImage;
    @BindView(R.id.contact_detail_name) TextView mName;
    @BindView(R.id.contact_detail_title) TextView mTitle;
    @BindView(R.id.contact_detail_company) TextView mCompany;
    @BindView(R.id.contact_detail_recyclerView) RecyclerView mRecyclerView;

    /**
     * Null until loadArguments runs, and it stays null if the intent carried no contact; getName
     * and both configurators assume it is set.
     */
    private Contact mContact;

    /* --- Activity Lifecycle --- */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        // Views are bound before any configurator touches them.
        ButterKnife.bind(this);
        // Injection has to come before configureToolbar, because setAppTheme and configureViews
        // read mThemeSupplier.
        InjectorUtil.getInjector(this).inject(this);
        // Without a contact the configurators below would dereference a null mContact.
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
        // mContact is null when creation ended early for lack of a contact.
        if (mContact != null) {
            mAnalyticsController.trackScreen(this, getName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in configureToolbar arrives as android.R.id.home; finish()
            // closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* --- Configurators --- */

    private boolean loadArguments() {
        mContact = getIntent().getParcelableExtra(EXTRA_CONTACT);
        return ObjectUtils.isNotNull(mContact);
    }

    private void configureToolbar() {
        // Runs before setSupportActionBar, but setAppTheme finds the toolbar by R.id.toolbar in
        // the layout, so mToolbar is coloured anyway.
        setAppTheme(true, true);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed
        // mToolbar.
        getSupportActionBar().setTitle(getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);
    }

    /**
     * Picture, name and company as the contact's row in the list shows them, with the title on a
     * line of its own.
     */
    private void configureViews() {
        mLayout.setBackgroundColor(mThemeSupplier.getTertiaryColor());
        String imageUri = ImageHelper.getSingleImage(mContact.getImageList());
        // When StringUtils.isValidString rejects the URI, the view is given null instead of a Uri
        // parsed from a bad string.
        mImage.setImageURI(StringUtils.isValidString(imageUri) ? Uri.parse(imageUri) : null);
        mName.setText(getName());
        mName.setTextColor(mThemeSupplier.getForthColor());
        mTitle.setText(mContact.getTitle());
        mTitle.setTextColor(mThemeSupplier.getForthColor());
        mCompany.setText(mContact.getCompany());
        mCompany.setTextColor(mThemeSupplier.getForthColor());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are built from the same contact and coloured by the same theme supplier as the
        // header.
        mRecyclerView.setAdapter(new ContactDetailAdapter(mContact, mThemeSupplier));
    }

    private String getName() {
        // Joins the first and last name with a space, for example "A" and "B" give "A B"; a null
        // part appears as the text "null".
        return mContact.getFirstName() + " " + mContact.getLastName();
    }

    /* --- Builder --- */

    public static class Builder extends ActivityBuilder {

        /**
         * Returns this, so further builder calls can be chained.
         */
        public Builder setContact(Contact contact) {
            // Read back with getParcelableExtra, so the contact travels as a Parcelable.
            this.mIntent.putExtra(EXTRA_CONTACT, contact);
            return this;
        }

        /**
         * Ties the builder to ContactDetailActivity; the caller then adds the contact with
         * setContact.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context, ContactDetailActivity.class);
        }

        /**
         * Protected, so outside callers go through newInstance, which supplies the target class.
         */
        protected Builder(Context context, Class cls) {
            super(context, cls);
        }
    }
}
