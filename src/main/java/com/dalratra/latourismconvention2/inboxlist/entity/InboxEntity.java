/*
 * Holds one inbox notification in the form the list screen shows, and carries it between Android
 * components as a Parcelable. It can be built from raw field values, from a messages-SDK Message,
 * or from a Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order. Every field is final except the read flag, which setRead can change after the entity is
 * built.
 */
package com.dalratra.latourismconvention2.inboxlist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.utils.FormatUtils;

import java.util.Iterator;
import java.util.List;

public class InboxEntity implements Parcelable {

    /**
     * Android uses this to rebuild entities from a Parcel, including arrays of entities when a
     * list is unparcelled.
     */
    public static final Parcelable.Creator<InboxEntity> CREATOR = new Parcelable.Creator<InboxEntity>() {
        @Override
        public InboxEntity createFromParcel(Parcel source) {
            return new InboxEntity(source);
        }

        @Override
        public InboxEntity[] newArray(int size) {
            return new InboxEntity[size];
        }
    };

    public final int id;

    public final String title;

    public final String subtitle;

    public final String message;

    public final String date;

    public final String imageUrl;

    public final String actionTitle;

    public final String actionUrl;

    /**
     * Not final, unlike the other fields, so the read state can be changed in place with setRead.
     */
    private boolean isRead;

    /**
     * This constructor takes no read flag, so isRead starts false.
     */
    public InboxEntity(int id, String title, String subtitle, String message, String date, String imageUrl, String actionTitle, String actionUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.date = date;
        this.imageUrl = imageUrl;
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
    }

    /**
     * Takes the action title and URL from the message's additional properties, matching the names
     * "ActionTitle" and "ActionURL" exactly. Null entries are skipped. Each action value stays ""
     * when its property is missing or the list is not valid.
     */
    public InboxEntity(Message message) {
        String actionTitle = "";
        String actionUrl = "";

        List<AdditionalProperty> additionalProperties = message.getAdditionalProperties();

        if (ListUtils.isValidList(additionalProperties)) {
            int itemsFound = 0;
            Iterator<AdditionalProperty> iterator = additionalProperties.iterator();
            while (iterator.hasNext()) {
                AdditionalProperty additionalProperty = iterator.next();
                if (ObjectUtils.isNotNull(additionalProperty)) {
                    if (additionalProperty.getName().equals("ActionTitle")) {
                        actionTitle = additionalProperty.getValue();
                        itemsFound++;
                    } else if (additionalProperty.getName().equals("ActionURL")) {
                        actionUrl = additionalProperty.getValue();
                        itemsFound++;
                    }
                }
                // Stops scanning once two matches are counted. With properties [ActionURL, Other,
                // ActionTitle], the loop ends after the third entry.
                if (itemsFound == 2) {
                    break;
                }
            }
        }
        // Turns the sent time into display text once, at build time, using FormatUtils with the
        // NOTIFICATION_DATE_STAMP pattern.
        String date = FormatUtils.dateTo(message.getSentAt(), FormatUtils.NOTIFICATION_DATE_STAMP);

        this.id = message.getId();
        this.title = message.getTitle();
        this.subtitle = message.getAlert();
        this.message = message.getMessage();
        this.date = date;
        this.imageUrl = message.getImageUrl();
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
        this.isRead = message.isRead();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either method
     * without the other mixes up the values.
     */
    protected InboxEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.message = in.readString();
        this.date = in.readString();
        this.imageUrl = in.readString();
        this.actionTitle = in.readString();
        this.actionUrl = in.readString();
        // A byte that is not zero means read, which matches the 1/0 written by writeToParcel.
        this.isRead = in.readByte() != 0;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.message);
        dest.writeString(this.date);
        dest.writeString(this.imageUrl);
        dest.writeString(this.actionTitle);
        dest.writeString(this.actionUrl);
        // Parcel is given no boolean here, so the read flag is written as 1 for true and 0 for
        // false.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }
}
