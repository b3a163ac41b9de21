/*
 * Reports a loaded inbox count, or a separate callback when it is empty.
 */
package com.dalratra.utils.arch.inboxcount;

public interface InboxCountInteractorOutput {
    void onLoadInboxCount(int count);

    void onLoadInboxCountEmpty();
}
