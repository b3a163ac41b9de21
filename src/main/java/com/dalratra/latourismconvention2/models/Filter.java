package com.dalratra.latourismconvention2.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a listings filter: a category's name and id, and whether the user ticked it
 * (selected is 1 when ticked, 0 otherwise). Parcelable so a list of filters can travel in an
 * Intent.
 */
public class Filter implements Parcelable {

    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    private String name;

    /**
     * The category id the listings are filtered by.
     */
    private int value;

    private int selected;

    /**
     * A new filter starts unselected.
     */
    public Filter(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected Filter(Parcel in) {
        this.name = in.readString();
        this.value = in.readInt();
        this.selected = in.readInt();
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.value);
        dest.writeInt(this.selected);
    }
}
