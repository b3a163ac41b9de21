package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Label of a misc field of events or listings from the content server ("dsmisc"), stored by
 * ORMLite and parsed by Gson. Type is the kind it was downloaded for ("Events" or "Listings").
 */
@DatabaseTable
public class Mapping {

    /**
     * Each constant is both the JSON key and the column name.
     */
    public static final String ID = "Id";
    public static final String TYPE = "Type";
    public static final String FIELD_NAME = "FieldName";
    public static final String DISPLAY_NAME = "DisplayName";

    @DatabaseField(columnName = ID, generatedId = true, allowGeneratedIdInsert = true)
    @SerializedName(ID)
    private int id;
    @DatabaseField(columnName = TYPE)
    @SerializedName(TYPE)
    private String type;
    @DatabaseField(columnName = FIELD_NAME)
    @SerializedName(FIELD_NAME)
    private String fieldName;
    @DatabaseField(columnName = DISPLAY_NAME)
    @SerializedName(DISPLAY_NAME)
    private String displayName;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Mapping() {
    }

    public void setType(String type) {
        this.type = type;
    }
}
