package com.calnolin.utils.interfaces;

import android.support.v4.app.Fragment;

/**
 * Interface that will be used by the Fragments that want have embedded other fragments inside of them
 */
public interface FragmentHolder {

    /**
     * Adds the specific {@link Fragment} to the View stack
     *
     * @param fragment            Fragment to be added to the View stack
     * @param tag                 the tag with which to add the fragment
     * @param shouldReplace       whether the fragment should replace the current one
     */
    void addFragment(Fragment fragment, String tag, boolean shouldReplace);
}
