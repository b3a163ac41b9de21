/*
 * Converts a Photo to a three-key ContentValues map and back, rebuilding it through Photo.Builder
 * from the keys toContentValues writes. The static block passes Photo.class to the inherited
 * initFieldSet once, on class initialization.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Photo;

public class PhotoContentProviderHelper extends ContentProviderHelper<Photo> {

    static {
        initFieldSet(Photo.class);
    }

    public static ContentValues toContentValues(Photo photo) {
        ContentValues contentValues = new ContentValues();

        final int Id = photo.getId();
        final String Filename = photo.getFileName();
        final String ImageUrl = photo.getFileUrl();

        contentValues.put("Id", Id);
        contentValues.put("Filename", Filename);
        contentValues.put("ImageUrl", ImageUrl);

        return contentValues;
    }

    public static Photo fromContentValues(ContentValues contentValues) {
        // "Id" must be present, because a null from getAsInteger cannot unbox to int.
        final int Id = contentValues.getAsInteger("Id");
        final String Filename = contentValues.getAsString("Filename");
        final String ImageUrl = contentValues.getAsString("ImageUrl");

        return new Photo.Builder()
                .setId(Id)
                .setFileName(Filename)
                .setFileUrl(ImageUrl)
                .build();
    }
}
