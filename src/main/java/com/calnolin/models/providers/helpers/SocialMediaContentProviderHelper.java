/*
 * Converts a SocialMedia object to a five-key ContentValues map and back. fromContentValues reads
 * exactly the keys toContentValues writes and fills a new SocialMedia through its setters. The
 * static block hands SocialMedia.class to the inherited initFieldSet once, when the class is
 * initialized.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.SocialMedia;

public class SocialMediaContentProviderHelper extends ContentProviderHelper<SocialMedia> {

    static {
        initFieldSet(SocialMedia.class);
    }

    public static ContentValues toContentValues(SocialMedia socialMedia) {
        ContentValues contentValues = new ContentValues();

        final int DomainId = socialMedia.getDomainId();
        final int ID = socialMedia.getId();
        final String link = socialMedia.getLink();
        final String imageUrl = socialMedia.getImageUrl();
        final int sortOrder = socialMedia.getSortOrder();

        // Keys are case-sensitive and mixed in style ("DomainId", "ID", "sortOrder"), so
        // fromContentValues must spell them identically.
        contentValues.put("DomainId", DomainId);
        contentValues.put("ID", ID);
        contentValues.put("link", link);
        contentValues.put("imageUrl", imageUrl);
        contentValues.put("sortOrder", sortOrder);

        return contentValues;
    }

    public static SocialMedia fromContentValues(ContentValues contentValues) {
        SocialMedia socialMedia;

        // DomainId, ID and sortOrder are unboxed to int, so each must be present; link and
        // imageUrl may be absent and then become null.
        final int DomainId = contentValues.getAsInteger("DomainId");
        final int ID = contentValues.getAsInteger("ID");
        final String link = contentValues.getAsString("link");
        final String imageUrl = contentValues.getAsString("imageUrl");
        final int sortOrder = contentValues.getAsInteger("sortOrder");

        socialMedia = new SocialMedia();
        socialMedia.setDomainId(DomainId);
        socialMedia.setId(ID);
        socialMedia.setLink(link);
        socialMedia.setImageUrl(imageUrl);
        socialMedia.setSortOrder(sortOrder);

        return socialMedia;
    }

}
