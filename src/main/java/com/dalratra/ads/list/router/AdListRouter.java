/*
 * Opens a tapped banner's target URL in a web browser from the hosting activity, skipping ads
 * whose URL fails StringUtils.isValidString.
 */
package com.dalratra.ads.list.router;

import android.content.ActivityNotFoundException;
import android.support.v4.app.FragmentActivity;

import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.ads.entities.AdEntity;
import com.dalratra.ads.list.AdListContract;

public class AdListRouter implements AdListContract.Router {

    private FragmentActivity mFragmentActivity;

    public AdListRouter(final FragmentActivity fragmentActivity){
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentAd(AdEntity adEntity) {
        if (StringUtils.isValidString(adEntity.getTargetUrl())) {
            try {
                AndroidUtils.openWebBrowser(adEntity.getTargetUrl(), mFragmentActivity);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
