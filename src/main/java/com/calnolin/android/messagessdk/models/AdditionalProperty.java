package com.calnolin.android.messagessdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A named value sent with a message, such as its action title or URL. Kept inside the stored
 * message, so it is Serializable.
 */
public class AdditionalProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("Name")
    private String name;

    @SerializedName("Value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
