package com.dalratra.latourismconvention2.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calnolin.models.CMSPage;
import com.dalratra.latourismconvention2.fragments.EventDayFragment;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * One tab per child page. Every tab shares mParentPage.
     */
    private final List<CMSPage> childPages;
    private CMSPage mParentPage;

    public SectionsPagerAdapter(List<CMSPage> childPages, final FragmentManager fm, final CMSPage parentPage) {
        super(fm);
        this.childPages = childPages;
        this.mParentPage = parentPage;
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
     * fragment for that page.
     */
    @Override
    public Fragment getItem(final int position) {
        // getItem is called to instantiate the fragment for the given page.
        return EventDayFragment.newInstance(childPages.get(position), mParentPage);
    }

    @Override
    public int getCount() {
        return childPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the child page's name.
        return childPages.get(position).getPageName();
    }
}
