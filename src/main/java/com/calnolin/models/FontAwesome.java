package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Font Awesome icon of a page ("fontAwesome" in the page JSON). A page keeps it as JSON in one
 * column (FontAwesomePersister); the class is also a table of its own.
 */
@DatabaseTable
public class FontAwesome implements Parcelable {

    public static final String ID = "Id";
    public static final String NAME = "name";
    public static final String COLOR = "color";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;
    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;
    @DatabaseField(columnName = COLOR)
    @SerializedName(COLOR)
    private String color;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public FontAwesome() {
    }

    protected FontAwesome(Parcel in) {
        id = in.readInt();
        name = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeString(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FontAwesome> CREATOR = new Parcelable.Creator<FontAwesome>() {
        @Override
        public FontAwesome createFromParcel(Parcel in) {
            return new FontAwesome(in);
        }

        @Override
        public FontAwesome[] newArray(int size) {
            return new FontAwesome[size];
        }
    };
}
