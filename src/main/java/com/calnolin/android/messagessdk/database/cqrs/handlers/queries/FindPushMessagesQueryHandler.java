/*
 * Builds one query over the stored messages. It keeps rows whose deleted flag is false, ordered by
 * sent time with false passed to orderBy for newest first, and optionally only the unread ones.
 * The handler opens its own repository on the helper it is given instead of taking one in.
 */
package com.calnolin.android.messagessdk.database.cqrs.handlers.queries;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.ormlite.OrmlitePushMessageRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.models.repositories.builders.Where;

import java.util.List;

/**
 * Finds the stored messages the inbox shows: those not deleted, newest first.
 */
public class FindPushMessagesQueryHandler {

    private PushMessageRepository mPushMessageRepository;

    public FindPushMessagesQueryHandler(OrmliteMessagesHelper helper) {
        mPushMessageRepository = new OrmlitePushMessageRepository(helper);
    }

    /**
     * With unreadOnly, only the messages not marked read.
     */
    public List<Message> handle(boolean unreadOnly) {
        Where<Message> where = mPushMessageRepository.queryBuilder()
                .orderBy(Message.SENT_AT, false)
                .where().eq(Message.IS_DELETED, false);
        // For example, with unreadOnly true a message that is neither deleted nor read matches,
        // while a read one is left out.
        if (unreadOnly) {
            where.and().eq(Message.IS_READ, false);
        }
        return where.query();
    }
}
