package com.calnolin.android.messagessdk.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A push channel the device is subscribed to, as the messages server names it.
 */
@DatabaseTable(tableName = "Channels")
public class Channel {

    @DatabaseField(columnName = "Id", id = true)
    @SerializedName("Id")
    private int id;

    @DatabaseField(columnName = "Name")
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
