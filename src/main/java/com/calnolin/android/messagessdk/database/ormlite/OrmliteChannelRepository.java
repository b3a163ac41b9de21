/*
 * Stores Channel rows in the Channels table of the messages database, with every query and write
 * coming from OrmliteBaseRepository bound to Channel.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.models.repositories.ormlite.OrmliteBaseRepository;

public class OrmliteChannelRepository extends OrmliteBaseRepository<Channel> implements ChannelRepository {

    public OrmliteChannelRepository(OrmliteMessagesHelper helper) {
        super(helper, Channel.class);
    }
}
