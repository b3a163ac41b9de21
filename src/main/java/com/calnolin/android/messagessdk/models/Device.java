package com.calnolin.android.messagessdk.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * This device's push token and the app it is registered for. An application id of 0 means the
 * token is not registered for an app yet.
 */
@DatabaseTable(tableName = "Devices")
public class Device {

    @DatabaseField(columnName = "Id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "Token")
    private String token;

    @DatabaseField(columnName = "SenderId")
    private String senderId;

    @DatabaseField(columnName = "ApplicationId")
    private int applicationId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }
}
