/*
 * Repository contract for Message rows, which OrmlitePushMessageRepository implements on SQLite.
 */
package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.models.repositories.Repository;

public interface PushMessageRepository extends Repository<Message> {
}
