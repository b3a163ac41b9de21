/*
 * Combines lifecycle and subscription callbacks with a request to refresh the inbox count.
 */
package com.dalratra.utils.arch.inboxcount;

import com.dalratra.utils.arch.BasePresenter;
import com.dalratra.utils.arch.SubscribablePresenter;

public interface InboxCountPresenter extends BasePresenter, SubscribablePresenter {
    void onUpdateInboxCount();
}
