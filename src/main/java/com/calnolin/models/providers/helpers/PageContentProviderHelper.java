/*
 * Converts CMSPage objects to ContentValues, back from ContentValues, and into the values of one
 * cursor row. A table built once at class load maps each declared CMSPage field name, lowercased,
 * to its Field. getValue reads a field through that table by column name, and
 * convertToCursorColumns calls it for each requested column, turning the FontAwesome object into
 * Gson JSON. toContentValues and fromContentValues use the same case-sensitive keys, writing
 * fontAwesome as JSON and parsing it back.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.calnolin.models.CMSPage;
import com.calnolin.models.FontAwesome;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class PageContentProviderHelper {

    /**
     * Shared by all calls and filled only in the static block. Keys are lowercased so that a
     * column name matches a field whatever its case; if two fields differ only in case, the one
     * read later replaces the earlier one.
     */
    private static Dictionary<String, Field> sFieldSet = new Hashtable<String, Field>();

    static {
        // getDeclaredFields covers CMSPage's own fields, private and static ones included, but not
        // inherited fields, so a column naming a superclass field resolves to nothing.
        for (Field field : CMSPage.class.getDeclaredFields()) {
            // Lets Field.get read private fields, which would otherwise throw
            // IllegalAccessException.
            field.setAccessible(true);
            sFieldSet.put(field.getName().toLowerCase(), field);
        }
    }

    public static CMSPage fromCursor(Cursor cursor) {
        String[] columns = cursor.getColumnNames();
        for (String columnName : columns) {
            cursor.getColumnIndex(columnName);
        }
        return null;
    }

    /**
     * Returns one value per requested column, in the same order, so the list size always equals
     * cursorColumns.length. For example, three columns whose middle one matches no field yield a
     * three-entry list with null in the middle.
     */
    public static List<Object> convertToCursorColumns(CMSPage pageContent, String[] cursorColumns) {
        List<Object> objects = Lists.newArrayList();
        for (String cursorColumn : cursorColumns) {
            Object value = getValue(pageContent, cursorColumn);
            // The match ignores case, like the field lookup. A null value is left as null rather
            // than serialized.
            if (cursorColumn.equalsIgnoreCase("fontAwesome")) {
                if (ObjectUtils.isNotNull(value)) {
                    FontAwesome fontAwesome = (FontAwesome) value;
                    Gson gson = new Gson();
                    value = gson.toJson(fontAwesome);
                }
            }
            objects.add(value);
        }
        return objects;
    }

    /**
     * Returns null both when no field matches and when the read throws, so callers cannot tell the
     * two apart. columnName must be non-null.
     */
    public static Object getValue(CMSPage page, String columnName) {
        Object toReturn = null;
        Field field = sFieldSet.get(columnName.toLowerCase());
        if (ObjectUtils.isNotNull(field)) {
            try {
                toReturn = field.get(page);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return toReturn;
    }

    public static ContentValues toContentValues(CMSPage page) {
        ContentValues contentValues = new ContentValues();

        final int ParentPageId = page.getParentPageId();
        final int PageId = page.getPageId();
        final int SortOrder = page.getSortOrder();
        final String PageName = page.getPageName();
        final int PageType = page.getPageType();
        final int HasChildren = page.getHasChildren();
        final String PageData = page.getPageData();
        final String ButtonImage = page.getButtonImage();
        final String RssLink = page.getRssLink();
        final boolean Active = page.isActive();
        final String PageRedirect = page.getPageRedirect();
        final int RssType = page.getRssType();
        final String BackgroundImage = page.getBackgroundImage();
        final FontAwesome fontAwesome = page.getFontAwesome();
        final String ImageCaption = page.getImageCaption();
        final boolean Restricted = page.isRestricted();
        final String DateModified = page.getDateModified();

        // Stays null when the page has no FontAwesome; the key is then written with a null value
        // rather than left out.
        String FontAwesomeJson = null;
        if (ObjectUtils.isNotNull(fontAwesome)) {
            Gson gson = new Gson();
            FontAwesomeJson = gson.toJson(fontAwesome);
        }
        // Keys mix capitalization ("PageID" but "pageType", "rssLink", "active"), and
        // ContentValues keys are case-sensitive, so fromContentValues must use these exact
        // spellings.
        contentValues.put("ParentPageID", ParentPageId);
        contentValues.put("PageID", PageId);
        contentValues.put("SortOrder", SortOrder);
        contentValues.put("PageName", PageName);
        contentValues.put("pageType", PageType);
        contentValues.put("HasChildren", HasChildren);
        contentValues.put("PageData", PageData);
        contentValues.put("ButtonImage", ButtonImage);
        contentValues.put("rssLink", RssLink);
        contentValues.put("active", Active);
        contentValues.put("pageRedirect", PageRedirect);
        contentValues.put("rssType", RssType);
        contentValues.put("BackgroundImage", BackgroundImage);
        contentValues.put("fontAwesome", FontAwesomeJson);
        contentValues.put("ImageCaption", ImageCaption);
        contentValues.put("restricted", Restricted);
        contentValues.put("DateModified", DateModified);
        return contentValues;
    }

    /**
     * Every int and boolean key must be present and convertible, since a null from getAsInteger or
     * getAsBoolean throws NullPointerException when unboxed.
     */
    public static CMSPage fromContentValues(ContentValues contentValues) {
        final int ParentPageId = contentValues.getAsInteger("ParentPageID");
        final int PageId = contentValues.getAsInteger("PageID");
        final int SortOrder = contentValues.getAsInteger("SortOrder");
        final String PageName = contentValues.getAsString("PageName");
        final int PageType = contentValues.getAsInteger("pageType");
        final int HasChildren = contentValues.getAsInteger("HasChildren");
        final String PageData = contentValues.getAsString("PageData");
        final String ButtonImage = contentValues.getAsString("ButtonImage");
        final String RssLink = contentValues.getAsString("rssLink");
        final boolean Active = contentValues.getAsBoolean("active");
        final String PageRedirect = contentValues.getAsString("pageRedirect");
        final int RssType = contentValues.getAsInteger("rssType");
        final String BackgroundImage = contentValues.getAsString("BackgroundImage");
        final String FontAwesomeJson = contentValues.getAsString("fontAwesome");
        final String ImageCaption = contentValues.getAsString("ImageCaption");
        final boolean Restricted = contentValues.getAsBoolean("restricted");
        final String DateModified = contentValues.getAsString("DateModified");

        FontAwesome fontAwesome = null;
        // The JSON is parsed only when StringUtils.isValidString accepts it; otherwise the page is
        // built with a null FontAwesome.
        if (StringUtils.isValidString(FontAwesomeJson)) {
            Gson gson = new Gson();
            fontAwesome = gson.fromJson(FontAwesomeJson, FontAwesome.class);
        }

        return new CMSPage.Builder()
                .setParentPageId(ParentPageId)
                .setPageId(PageId)
                .setSortOrder(SortOrder)
                .setPageName(PageName)
                .setPageType(PageType)
                .setHasChildren(HasChildren)
                .setPageData(PageData)
                .setButtonImage(ButtonImage)
                .setRssLink(RssLink)
                .setActive(Active)
                .setPageRedirect(PageRedirect)
                .setRssType(RssType)
                .setBackgroundImage(BackgroundImage)
                .setImageCaption(ImageCaption)
                .setRestricted(Restricted)
                .setDateModified(DateModified)
                .setFontAwesome(fontAwesome)
                .build();
    }
}
