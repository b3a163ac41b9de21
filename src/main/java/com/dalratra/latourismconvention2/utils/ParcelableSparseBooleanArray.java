package com.dalratra.latourismconvention2.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A {@link SparseBooleanArray} that can be kept in a Bundle, for a list's selected rows.
 */
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

    public static final Parcelable.Creator<ParcelableSparseBooleanArray> CREATOR = new Parcelable.Creator<ParcelableSparseBooleanArray>() {
        @Override
        public ParcelableSparseBooleanArray createFromParcel(Parcel source) {
            return new ParcelableSparseBooleanArray(source);
        }

        @Override
        public ParcelableSparseBooleanArray[] newArray(int size) {
            return new ParcelableSparseBooleanArray[size];
        }
    };

    public ParcelableSparseBooleanArray(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Reads the pairs in the order writeToParcel writes them: the size, then each key and value.
     */
    protected ParcelableSparseBooleanArray(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            put(key, in.readInt() != 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (int i = 0; i < size(); i++) {
            dest.writeInt(keyAt(i));
            dest.writeInt(valueAt(i) ? 1 : 0);
        }
    }
}
