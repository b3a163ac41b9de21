package com.dalratra.latourismconvention2.inboxdetail.router;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.inboxdetail.InboxDetailContract;

/**
 * Routes from the message detail to the outside: opens the message's action link in the browser.
 */
public class InboxDetailRouter implements InboxDetailContract.Router {

    private Context mContext;

    public InboxDetailRouter(Context context) {
        mContext = context;
    }

    @Override
    public void presentWebBrowser(String url) {
        // Like the ad routers: an invalid url is ignored, and a link no app can open is only logged.
        if (StringUtils.isValidString(url)) {
            try {
                AndroidUtils.openWebBrowser(url, mContext);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
