/*
 * Shows a page's contacts in a vertical list, with featured contacts ahead of the rest and each
 * group ordered by last name, and opens a detail screen when one is tapped. The Builder puts a
 * page id and a popup-ad flag into the launching intent, and onCreate reads them back after any
 * saved state. The page id supplies the action bar title and the screen id for both ad fragments.
 * The list is filled once, and on each post-resume a banner ad is attached if absent and a
 * full-screen ad dialog is shown while the flag stays set.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.engine.controllers.ContactsController;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Contact;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.ads.list.view.AdListFragment;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.ContactAdapter;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.FavoritesController;
import com.dalratra.latourismconvention2.listeners.ContactClickListener;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class ContactsActivity extends BaseActivity implements ContactClickListener {

    private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    private static final String EXTRA_ENABLE_POPUP_FULL_SCREEN_AD = "EXTRA_ENABLE_POPUP_FULL_SCREEN_AD";

    @Inject
    PagesController pagesController;
    @Inject
    ContactsController contactsController;
    @Inject
    FavoritesController mFavoritesController;
    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.contacts_recyclerView)
    RecyclerView mRecyclerView;

    private ContactAdapter adapter;
    private List<Contact> mContacts;

    public static final String TAG = "ContactsActivity";
    /**
     * Selects the page used for the title and is passed as the screen id to both ad fragments; it
     * is 0 when the intent carries no id extra.
     */
    private int mPageId;
    /**
     * True while the full-screen popup ad is still due; loadWindowAd clears it after showing the
     * dialog, and onSaveInstanceState carries it across recreation.
     */
    private boolean mEnablePopupFullAd;

    /* --- Activity Life Cycle --- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        InjectorUtil.getInjector(this).inject(this);
        // Binding follows setContentView so the RecyclerView exists, and both binding and
        // injection must come before loadData, which uses the injected controllers and the bound
        // list.
        ButterKnife.bind(this);
        // Saved values are read first and loadArguments second, so whenever getIntent returns an
        // intent, its extras (or the defaults 0 and false) replace what was restored.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        setAppTheme(true, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_speakers_list));
        mAnalyticsController.trackEventViewList(getString(R.string.com_dalratra_trk_category_speakers_list));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every post-resume; the tag lookups inside both methods keep a second banner or
        // dialog from being added while one is already in the fragment manager.
        loadAd();
        loadWindowAd();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_PAGE_ID, mPageId);
        outState.putBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, mEnablePopupFullAd);
    }
    /* --- ContactClickListener --- */

    @Override
    public void onClick(Contact contact) {
        ContactDetailActivity.Builder.newInstance(this).setContact(contact).buildAndStart();
    }
    /* --- Configurators --- */

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPageId = savedInstanceState.getInt(EXTRA_PAGE_ID);
            mEnablePopupFullAd = savedInstanceState.getBoolean(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD);
        }
    }

    private void loadArguments() {
        Intent arguments = getIntent();
        if (arguments != null) {
            mPageId = arguments.getIntExtra(EXTRA_PAGE_ID, 0);
            mEnablePopupFullAd = arguments.getBooleanExtra(EXTRA_ENABLE_POPUP_FULL_SCREEN_AD, false);
        }
    }

    private void loadData() {
        // Builds the list only once: when mContacts already passes the validity check, the title,
        // sorting and adapter are left untouched.
        if (!ListUtils.isValidList(mContacts)) {

            CMSPage page = pagesController.getPage(mPageId);

            // The title comes from the page found by mPageId, so a launch without the id extra
            // looks up page 0.
            getSupportActionBar().setTitle(page.getPageName());

            List<Contact> contactList = contactsController.getContacts();
            // Featured contacts first, then by last name
            Collections.sort(contactList, new Comparator<Contact>() {
                @Override
                public int compare(Contact contact1, Contact contact2) {
                    boolean isFeatured1 = contact1.isFeatured();
                    boolean isFeatured2 = contact2.isFeatured();

                    // Featured status decides first: a featured Zed against a non-featured Adams
                    // returns -1, so Zed comes first. Only when both share the same status does
                    // the last name decide, ignoring case, so smith against Adams gives a positive
                    // result and Adams sorts ahead.
                    if (isFeatured1 && !isFeatured2) {
                        return -1;
                    } else if (!isFeatured1 && isFeatured2){
                        return 1;
                    }

                    return contact1.getLastName().compareToIgnoreCase(contact2.getLastName());
                }
            });
            // The adapter receives a new list built from the sorted contacts and stored in
            // mContacts, which is also what the check at the top of this method tests.
            mContacts = Lists.newArrayList(contactList);

            adapter = new ContactAdapter(this, mContacts, mThemeSupplier);
            mRecyclerView.setAdapter(adapter);

        }
    }

    private void loadAd() {
        String className = AdListFragment.TAG;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(className) == null) {
            Fragment fragment = new AdListFragment.Builder()
                    .addScreenId(mPageId)
                    .build();
            addFragment(fragment, className, R.id.contacts_banner_container);
        }
    }

    private void loadWindowAd() {
        if (mEnablePopupFullAd) {
            String className = AdSingleFragment.TAG;
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag(className) == null) {
                AdSingleFragment fragment = new AdSingleFragment.Builder()
                        .addScreenId(mPageId)
                        .build();
                // Shown under the same tag so the lookup above finds it on the next resume; once
                // closed, it is not shown again on a later resume.
                fragment.show(fragmentManager, className);
                mEnablePopupFullAd = false;
            }
        }
    }

    @Override
    protected void addFragment(Fragment fragment, String className, int containerId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment, className);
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
            return new Builder(context, ContactsActivity.class);
        }
    }
}
