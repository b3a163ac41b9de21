/*
 * Holds four flags recording whether something was seen on the home, inbox list, schedule and
 * speakers screens, and carries them across Parcel boundaries. Each flag is written as one byte, 1
 * for true and 0 for false. When read back, any non-zero byte counts as true.
 */
package com.dalratra.latourismconvention2.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class AdScreenRecord implements Parcelable {
    private boolean seenAtHome;
    private boolean seenAtInboxList;
    private boolean seenAtSchedule;
    private boolean seenAtSpeakers;

    /**
     * The Parcelable contract requires this static creator so Android can rebuild records. It
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AdScreenRecord> CREATOR = new Parcelable.Creator<AdScreenRecord>() {
        @Override
        public AdScreenRecord createFromParcel(Parcel in) {
            return new AdScreenRecord(in);
        }

        @Override
        public AdScreenRecord[] newArray(int size) {
            return new AdScreenRecord[size];
        }
    };

    public boolean isSeenAtHome() {
        return seenAtHome;
    }

    public void setSeenAtHome(boolean seenAtHome) {
        this.seenAtHome = seenAtHome;
    }

    public boolean isSeenAtInboxList() {
        return seenAtInboxList;
    }

    public void setSeenAtInboxList(boolean seenAtInboxList) {
        this.seenAtInboxList = seenAtInboxList;
    }

    public boolean isSeenAtSchedule() {
        return seenAtSchedule;
    }

    public void setSeenAtSchedule(boolean seenAtSchedule) {
        this.seenAtSchedule = seenAtSchedule;
    }

    public boolean isSeenAtSpeakers() {
        return seenAtSpeakers;
    }

    public void setSeenAtSpeakers(boolean seenAtSpeakers) {
        this.seenAtSpeakers = seenAtSpeakers;
    }

    /**
     * A new record starts with all four flags false.
     */
    public AdScreenRecord() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. Reordering or
        // adding a field on only one side would shift every later flag.
        dest.writeByte((byte) (this.seenAtHome ? 1 : 0));
        dest.writeByte((byte) (this.seenAtInboxList ? 1 : 0));
        dest.writeByte((byte) (this.seenAtSchedule ? 1 : 0));
        dest.writeByte((byte) (this.seenAtSpeakers ? 1 : 0));
    }

    protected AdScreenRecord(Parcel in) {
        this.seenAtHome = in.readByte() != 0;
        this.seenAtInboxList = in.readByte() != 0;
        this.seenAtSchedule = in.readByte() != 0;
        this.seenAtSpeakers = in.readByte() != 0;
    }
}
