/*
 * Adds a request to load the inbox count to subscribable interactor calls.
 */
package com.dalratra.utils.arch.inboxcount;

import com.dalratra.utils.arch.SubscribableInteractor;

public interface InboxCountInteractor extends SubscribableInteractor {
    void loadInboxCount();
}
