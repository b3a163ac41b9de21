/*
 * Repository contract for Channel rows, which OrmliteChannelRepository implements on SQLite.
 */
package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.models.repositories.Repository;

public interface ChannelRepository extends Repository<Channel> {
}
