/*
 * Serves as the ORMLite row of the PushMessages table and as the Gson shape of a server message,
 * with each server field using one name as both its column and its JSON key. Only isRead and
 * isDeleted lack a JSON name, and only they have setters.
 */
package com.calnolin.android.messagessdk.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A message of an app, as the messages server sends it and the push store keeps it. The read and
 * deleted marks are local only.
 */
@DatabaseTable(tableName = "PushMessages")
public class Message {

    public static final String ID = "Id";
    public static final String SENT_AT = "SentAt";
    public static final String IS_READ = "IsRead";
    public static final String IS_DELETED = "IsDeleted";
    public static final String ADDITIONAL_PROPERTIES = "AdditionalProperties";

    /**
     * With id = true the server's Id is the primary key as given, not generated, so a second
     * message with the same Id refers to the same row.
     */
    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;

    @DatabaseField(columnName = "ApplicationId")
    @SerializedName("ApplicationId")
    private int applicationId;

    @DatabaseField(columnName = "Title")
    @SerializedName("Title")
    private String title;

    @DatabaseField(columnName = "Alert")
    @SerializedName("Alert")
    private String alert;

    @DatabaseField(columnName = "Message")
    @SerializedName("Message")
    private String message;

    @DatabaseField(columnName = "ImageUrl")
    @SerializedName("ImageUrl")
    private String imageUrl;

    @DatabaseField(columnName = SENT_AT)
    @SerializedName(SENT_AT)
    private Date sentAt;

    /**
     * SERIALIZABLE stores the whole list as one serialized value, which needs a Serializable type;
     * that is why the field is ArrayList rather than List, and each AdditionalProperty must be
     * serializable too.
     */
    @DatabaseField(columnName = ADDITIONAL_PROPERTIES, dataType = DataType.SERIALIZABLE)
    @SerializedName(ADDITIONAL_PROPERTIES)
    private ArrayList<AdditionalProperty> additionalProperties;

    @DatabaseField(columnName = IS_READ)
    private boolean isRead;

    @DatabaseField(columnName = IS_DELETED)
    private boolean isDeleted;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getSentAt() {
        return sentAt;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes alter this message; it stays
     * null when the source had no list.
     */
    public List<AdditionalProperty> getAdditionalProperties() {
        return additionalProperties;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
