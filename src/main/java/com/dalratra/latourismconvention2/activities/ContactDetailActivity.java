package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.calnolin.models.Contact;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.ContactDetailAdapter;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.utils.ImageHelper;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

/**
 * One speaker: picture, name, title and company over the detail rows (the description).
 */
public class ContactDetailActivity extends BaseActivity {

    private static final String EXTRA_CONTACT = "EXTRA_CONTACT";

    @Inject
    CustomAnalyticsController mAnalyticsController;

    private Contact mContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        InjectorUtil.getInjector(this).inject(this);

        mContact = getIntent().getParcelableExtra(EXTRA_CONTACT);
        if (mContact == null) {
            finish();
            return;
        }

        setAppTheme(true, true);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String imageUrl = ImageHelper.getSingleImage(mContact.getImageList());
        ((SimpleDraweeView) findViewById(R.id.contact_detail_image))
                .setImageURI(StringUtils.isValidString(imageUrl) ? Uri.parse(imageUrl) : null);
        ((TextView) findViewById(R.id.contact_detail_name)).setText(getName());
        ((TextView) findViewById(R.id.contact_detail_title)).setText(mContact.getTitle());
        ((TextView) findViewById(R.id.contact_detail_company)).setText(mContact.getCompany());

        RecyclerView recyclerView = findViewById(R.id.contact_detail_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ContactDetailAdapter(mContact, mThemeSupplier));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mContact != null) {
            mAnalyticsController.trackScreen(this, getName());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private String getName() {
        return mContact.getFirstName() + " " + mContact.getLastName();
    }

    /* --- Builder --- */

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class tClass) {
            super(context, tClass);
        }

        public Builder setContact(Contact contact) {
            mIntent.putExtra(EXTRA_CONTACT, contact);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, ContactDetailActivity.class);
        }
    }
}
