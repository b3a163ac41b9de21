/*
 * Opens a tapped ad's target URL in a web browser, using the activity given at construction.
 */
package com.dalratra.ads.single.router;

import android.content.ActivityNotFoundException;
import android.support.v4.app.FragmentActivity;

import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.single.AdSingleContract;

public class AdSingleRouter implements AdSingleContract.Router {

    private FragmentActivity mFragmentActivity;

    public AdSingleRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentAd(AdEntity entity) {
        // A tap on an ad whose target URL fails StringUtils.isValidString does nothing.
        if (StringUtils.isValidString(entity.getTargetUrl())) {
            try {
                AndroidUtils.openWebBrowser(entity.getTargetUrl(), mFragmentActivity);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
