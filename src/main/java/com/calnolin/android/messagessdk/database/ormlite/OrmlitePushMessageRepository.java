/*
 * Stores Message rows in the messages database through OrmliteBaseRepository, which supplies every
 * query and write, bound here to Message.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.models.repositories.ormlite.OrmliteBaseRepository;

public class OrmlitePushMessageRepository extends OrmliteBaseRepository<Message> implements PushMessageRepository {

    public OrmlitePushMessageRepository(OrmliteMessagesHelper helper) {
        super(helper, Message.class);
    }
}
