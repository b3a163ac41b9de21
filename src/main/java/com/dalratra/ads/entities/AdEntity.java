/*
 * Immutable ad record passed between components as a Parcelable. The public constructor builds it
 * from values, writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel
 * constructor. That constructor reads the fields in the same order writeToParcel writes them: four
 * ints, then three strings. Any field that is added or reordered must change both methods
 * together.
 */
package com.dalratra.ads.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AdEntity implements Parcelable {

    /**
     * Android looks up this static field to unmarshal AdEntity instances and arrays from a Parcel.
     */
    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(final Parcel in) {
            return new AdEntity(in);
        }

        @Override
        public AdEntity[] newArray(final int size) {
            return new AdEntity[size];
        }
    };
    protected final int id;
    protected final int type;
    /**
     * Sort key; the banner interactor orders its results ascending by this value.
     */
    protected final int order;
    /**
     * Display time in seconds; the fragment multiplies it by 1000 for its handler delays, so 8
     * becomes 8000 ms.
     */
    protected final int duration;
    protected final String name;
    protected final String imageUrl;
    protected final String targetUrl;

    public AdEntity(final int id, final int type, final int order, final int duration,
                    final String name, final String imageUrl,
                    final String targetUrl){
        this.id = id;
        this.type = type;
        this.order = order;
        this.duration = duration;
        this.name = name;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }

    protected AdEntity(final Parcel in){
        this.id = in.readInt();
        this.type = in.readInt();
        this.order = in.readInt();
        this.duration = in.readInt();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.targetUrl = in.readString();
    }

    public int getId(){
        return id;
    }

    public int getType(){
        return type;
    }

    public int getOrder(){
        return order;
    }

    public int getDuration(){
        return duration;
    }

    public String getName(){
        return name;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public String getTargetUrl(){
        return targetUrl;
    }

    @Override
    public int describeContents() { return 0;}

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(order);
        dest.writeInt(duration);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(targetUrl);
    }
}
