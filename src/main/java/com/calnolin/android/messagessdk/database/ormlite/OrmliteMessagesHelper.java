/*
 * Opens the SDK's SQLite file and, when that file is first created, makes one table for each model
 * class in mClasses. The Ormlite repositories take this helper, so they read and write this one
 * file.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * SQLite helper of the messages SDK's own database: credentials, device, channels and messages.
 */
public class OrmliteMessagesHelper extends OrmLiteSqliteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MessagesSDK.db";

    /**
     * A model added here gets its table only in a new database, because onCreate runs just once
     * per file.
     */
    private static Class[] mClasses = {
            Credentials.class, Device.class, Channel.class, Message.class
    };

    public OrmliteMessagesHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        for (Class classToCreate : mClasses) {
            try {
                // A failure on one table is printed and the loop goes on, so the database opens
                // with whatever tables were made.
                TableUtils.createTableIfNotExists(connectionSource, classToCreate);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no steps here, raising DATABASE_VERSION runs this method and leaves existing tables
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Version 1 is the only one so far.
    }
}
