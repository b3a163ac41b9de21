/*
 * Gallery photo of the content server, read from JSON by Gson and stored in its own table by
 * ORMLite, or assembled in code through the nested Builder. The builder gathers id, file name and
 * URL, and build() copies them into a new Photo through the private constructor; the getters
 * expose the three values.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Gallery photo of the content server ("photo"), stored by ORMLite and parsed by Gson.
 */
@DatabaseTable
public class Photo {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String ID = "Id";
    public static final String FILENAME = "Filename";
    public static final String IMAGE_URL = "ImageUrl";

    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = FILENAME)
    @SerializedName(FILENAME)
    private String fileName;
    /**
     * The URL lands in fileUrl although its JSON key and its column are both "ImageUrl".
     */
    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String fileUrl;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Photo() {
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Fields left unset on the builder arrive as 0 or null, and later changes to the builder do
     * not alter a Photo already built.
     */
    private Photo(Builder builder) {
        id = builder.id;
        fileName = builder.fileName;
        fileUrl = builder.fileUrl;
    }

    public static class Builder {
        private int id;
        private String fileName;
        private String fileUrl;

        public Builder() {
        }

        public Builder setId(int value) {
            id = value;
            return this;
        }

        public Builder setFileName(String value) {
            fileName = value;
            return this;
        }

        public Builder setFileUrl(String value) {
            fileUrl = value;
            return this;
        }

        public Photo build() {
            return new Photo(this);
        }
    }
}
