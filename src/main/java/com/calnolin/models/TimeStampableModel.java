package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Superclass of the content models that travel in a Parcel. Subclasses write their own fields
 * after super.writeToParcel and read them after super(in); this class adds nothing to the Parcel.
 */
public abstract class TimeStampableModel implements Parcelable {

    protected TimeStampableModel() {
    }

    protected TimeStampableModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
