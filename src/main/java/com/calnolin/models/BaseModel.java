package com.calnolin.models;

/**
 * A model with an int id.
 */
public interface BaseModel {
    void setId(int id);

    int getId();
}
