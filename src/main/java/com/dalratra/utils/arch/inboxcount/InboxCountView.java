/*
 * Declares calls to display a given inbox count or hide it.
 */
package com.dalratra.utils.arch.inboxcount;

public interface InboxCountView {
    void showInboxCount(int count);

    void hideInboxCount();
}
