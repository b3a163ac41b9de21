package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * An image by its URL, stored by ORMLite. Parcelable so lists of images can travel in an Intent.
 */
@DatabaseTable
public class Image implements Parcelable {

    public static final String ID = "Id";
    public static final String IMAGE_URL = "ImageUrl";

    @DatabaseField(columnName = ID, generatedId = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String imageUrl;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Image() {
    }

    public Image(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Splits an image list of the content server ("a.jpg,b.jpg") into at most max images. Blank
     * entries are skipped; a null or empty list gives an empty one.
     */
    public static List<Image> fromList(String imageList, int max) {
        List<Image> images = new ArrayList<>();
        if (imageList == null) {
            return images;
        }
        for (String url : imageList.split(",")) {
            if (images.size() >= max) {
                break;
            }
            if (url.trim().length() > 0) {
                images.add(new Image(url.trim()));
            }
        }
        return images;
    }

    protected Image(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
