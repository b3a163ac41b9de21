package com.dalratra.latourismconvention2.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of the listings filter: a category's name and id, and whether it is chosen
 * (selected is 1 when chosen, 0 when not).
 */
public class Filter implements Parcelable {

    private String name;
    private int value;
    private int selected;

    public Filter(String name, int value, int selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    protected Filter(Parcel in) {
        name = in.readString();
        value = in.readInt();
        selected = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(value);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
