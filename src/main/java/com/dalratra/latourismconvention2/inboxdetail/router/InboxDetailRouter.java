package com.dalratra.latourismconvention2.inboxdetail.router;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.inboxdetail.InboxDetailContract;

public class InboxDetailRouter implements InboxDetailContract.Router {

    private Context mContext;

    public InboxDetailRouter(Context context) {
        mContext = context;
    }

    @Override
    public void presentWebBrowser(String url) {
        // As the ad routers do: no valid URL, or no app to open it, leaves the tap without effect.
        if (StringUtils.isValidString(url)) {
            try {
                AndroidUtils.openWebBrowser(url, mContext);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
