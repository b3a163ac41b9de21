/*
 * Holds one content page as a model that Gson fills from JSON, ORMLite stores as a table row, and
 * Android passes between components as a Parcel. Each constant serves as both the JSON key and the
 * column name, so renaming one changes the expected JSON and the table schema together. Pages link
 * to a parent through parentPageId and may carry child pages in subpages, which only comes from
 * JSON and is neither stored in the table nor written to a parcel. Instances come from the no-arg
 * constructor plus setters, from the Builder, or from CREATOR, and writeToParcel and the Parcel
 * constructor must handle fields in the same order.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.repositories.ormlite.persisters.FontAwesomePersister;

import java.util.List;

@DatabaseTable
public class CMSPage extends TimeStampableModel implements Parcelable, BaseModel
{
    /**
     * Gson matches these keys case-sensitively, so the mixed styles here (PageName beside
     * pageType, rssLink, active) have to match the incoming JSON exactly, and the same strings
     * become the ORMLite column names.
     */
    public static final String PARENT_PAGE_ID = "ParentPageID";
    public static final String PAGE_ID = "PageID";
    public static final String SORT_ORDER = "SortOrder";
    public static final String PAGE_NAME = "PageName";
    public static final String PAGE_TYPE = "pageType";
    public static final String HAS_CHILDREN = "HasChildren";
    public static final String SUBPAGES = "SubPages";
    public static final String PAGE_DATA = "PageData";
    public static final String BUTTON_IMAGE = "ButtonImage";
    public static final String RSS_LINK = "rssLink";
    public static final String ACTIVE = "active";
    public static final String PAGE_REDIRECT = "pageRedirect";
    public static final String RSS_TYPE = "rssType";
    public static final String BACKGROUND_IMAGE = "BackgroundImage";
    public static final String FONT_AWESOME = "fontAwesome";
    public static final String IMAGE_CAPTION = "ImageCaption";
    public static final String RESTRICTED = "restricted";
    public static final String EXCERPT = "Excerpt";
    public static final String DATE_MODIFIED = "DateModified";

    @SerializedName(EXCERPT)
    @DatabaseField(columnName = EXCERPT)
    private String excerpt;

    @SerializedName(PARENT_PAGE_ID)
    @DatabaseField(columnName = PARENT_PAGE_ID)
    private int parentPageId;

    /**
     * ORMLite treats pageId as the primary key, so it must be unique per stored page; getId and
     * setId read and write this same field.
     */
    @SerializedName(PAGE_ID)
    @DatabaseField(columnName = PAGE_ID, id = true)
    private int pageId;

    @SerializedName(SORT_ORDER)
    @DatabaseField(columnName = SORT_ORDER)
    private int sortOrder;

    @SerializedName(PAGE_NAME)
    @DatabaseField(columnName = PAGE_NAME)
    private String pageName;

    @SerializedName(PAGE_TYPE)
    @DatabaseField(columnName = PAGE_TYPE)
    private int pageType;

    /**
     * Kept as the int received rather than a boolean; nothing in this class interprets its values.
     */
    @SerializedName(HAS_CHILDREN)
    @DatabaseField(columnName = HAS_CHILDREN)
    private int hasChildren;

    /**
     * Has no DatabaseField, so ORMLite ignores it: pages read from the table have subpages null,
     * as do pages rebuilt from a parcel.
     */
    @SerializedName(SUBPAGES)
    private List<CMSPage> subpages;

    @SerializedName(PAGE_DATA)
    @DatabaseField(columnName = PAGE_DATA)
    private String pageData;

    @SerializedName(BUTTON_IMAGE)
    @DatabaseField(columnName = BUTTON_IMAGE)
    private String buttonImage;

    @SerializedName(RSS_LINK)
    @DatabaseField(columnName = RSS_LINK)
    private String rssLink;

    @SerializedName(ACTIVE)
    @DatabaseField(columnName = ACTIVE)
    private boolean active;

    @SerializedName(PAGE_REDIRECT)
    @DatabaseField(columnName = PAGE_REDIRECT)
    private String pageRedirect;

    @SerializedName(RSS_TYPE)
    @DatabaseField(columnName = RSS_TYPE)
    private int rssType;

    @SerializedName(BACKGROUND_IMAGE)
    @DatabaseField(columnName = BACKGROUND_IMAGE)
    private String backgroundImage;

    /**
     * FontAwesomePersister converts this object to and from its column value; in a parcel it
     * travels as a nested Parcelable instead.
     */
    @SerializedName(FONT_AWESOME)
    @DatabaseField(columnName = FONT_AWESOME, persisterClass = FontAwesomePersister.class)
    private FontAwesome fontAwesome;

    @SerializedName(IMAGE_CAPTION)
    @DatabaseField(columnName = IMAGE_CAPTION)
    private String imageCaption;

    @SerializedName(RESTRICTED)
    @DatabaseField(columnName = RESTRICTED)
    private boolean restricted;

    @SerializedName(DATE_MODIFIED)
    @DatabaseField(columnName = DATE_MODIFIED)
    private String dateModified;

    /**
     * The only way to give a page an excerpt apart from JSON, the table or a parcel, because the
     * Builder has no excerpt setter and builds pages with excerpt null.
     */
    public void setExcerpt(String excerpt)
    {
        this.excerpt = excerpt;
    }

    public void setParentPageId(int parentPageId)
    {
        this.parentPageId = parentPageId;
    }

    public void setPageId(int pageId)
    {
        this.pageId = pageId;
    }

    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    public void setPageType(int pageType)
    {
        this.pageType = pageType;
    }

    public void setHasChildren(int hasChildren)
    {
        this.hasChildren = hasChildren;
    }

    public void setPageData(String pageData)
    {
        this.pageData = pageData;
    }

    public void setButtonImage(String buttonImage)
    {
        this.buttonImage = buttonImage;
    }

    public void setRssLink(String rssLink)
    {
        this.rssLink = rssLink;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public void setPageRedirect(String pageRedirect)
    {
        this.pageRedirect = pageRedirect;
    }

    public void setRssType(int rssType)
    {
        this.rssType = rssType;
    }

    public void setBackgroundImage(String backgroundImage)
    {
        this.backgroundImage = backgroundImage;
    }

    public void setFontAwesome(FontAwesome fontAwesome)
    {
        this.fontAwesome = fontAwesome;
    }

    public void setImageCaption(String imageCaption)
    {
        this.imageCaption = imageCaption;
    }

    /**
     * ORMLite needs a no-arg constructor to create an instance for each row before filling its
     * fields.
     */
    public CMSPage()
    {
    }

    public int getParentPageId()
    {
        return parentPageId;
    }

    public int getPageId()
    {
        return pageId;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public String getPageName()
    {
        return pageName;
    }

    public int getPageType()
    {
        return pageType;
    }

    public int getHasChildren()
    {
        return hasChildren;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes are seen by this page.
     */
    public List<CMSPage> getSubpages()
    {
        return subpages;
    }

    public void setSubpages(List<CMSPage> subpages)
    {
        this.subpages = subpages;
    }

    public String getPageData()
    {
        return pageData;
    }

    public String getButtonImage()
    {
        return buttonImage;
    }

    public String getRssLink()
    {
        return rssLink;
    }

    public boolean isActive()
    {
        return active;
    }

    public String getPageRedirect()
    {
        return pageRedirect;
    }

    public int getRssType()
    {
        return rssType;
    }

    public String getBackgroundImage()
    {
        return backgroundImage;
    }

    public FontAwesome getFontAwesome()
    {
        return fontAwesome;
    }

    public String getImageCaption()
    {
        return imageCaption;
    }

    /**
     * Implements the BaseModel id through pageId, so code that sets an id generically is changing
     * this page's primary key.
     */
    @Override
    public void setId(int id)
    {
        pageId = id;
    }

    @Override
    public int getId()
    {
        return pageId;
    }

    public boolean isRestricted()
    {
        return restricted;
    }

    public void setRestricted(boolean restricted)
    {
        this.restricted = restricted;
    }

    public String getExcerpt()
    {
        return excerpt;
    }

    public void setDateModified(String dateModified)
    {
        this.dateModified = dateModified;
    }

    public String getDateModified()
    {
        return dateModified;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Collects values for every persisted field except excerpt and hands them to the private
     * constructor; any setter not called leaves Java's default of 0, false or null. Each setter
     * returns the builder so calls can be chained.
     */
    public static class Builder
    {
        private int parentPageId;
        private int pageId;
        private int sortOrder;
        private String pageName;
        private int pageType;
        private int hasChildren;
        private String pageData;
        private String buttonImage;
        private String rssLink;
        private boolean active;
        private String pageRedirect;
        private int rssType;
        private String backgroundImage;
        private FontAwesome fontAwesome;
        private String imageCaption;
        private boolean restricted;
        private String dateModified;

        public Builder()
        {
        }

        public Builder setParentPageId(int parentPageId)
        {
            this.parentPageId = parentPageId;
            return this;
        }

        public Builder setPageId(int pageId)
        {
            this.pageId = pageId;
            return this;
        }

        public Builder setSortOrder(int sortOrder)
        {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setPageName(String pageName)
        {
            this.pageName = pageName;
            return this;
        }

        public Builder setPageType(int pageType)
        {
            this.pageType = pageType;
            return this;
        }

        public Builder setHasChildren(int hasChildren)
        {
            this.hasChildren = hasChildren;
            return this;
        }

        public Builder setPageData(String pageData)
        {
            this.pageData = pageData;
            return this;
        }

        public Builder setButtonImage(String buttonImage)
        {
            this.buttonImage = buttonImage;
            return this;
        }

        public Builder setRssLink(String rssLink)
        {
            this.rssLink = rssLink;
            return this;
        }

        public Builder setActive(boolean active)
        {
            this.active = active;
            return this;
        }

        public Builder setPageRedirect(String pageRedirect)
        {
            this.pageRedirect = pageRedirect;
            return this;
        }

        public Builder setRssType(int rssType)
        {
            this.rssType = rssType;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage)
        {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public Builder setFontAwesome(FontAwesome fontAwesome)
        {
            this.fontAwesome = fontAwesome;
            return this;
        }

        public Builder setImageCaption(String imageCaption)
        {
            this.imageCaption = imageCaption;
            return this;
        }

        public Builder setRestricted(boolean restricted)
        {
            this.restricted = restricted;
            return this;
        }

        public Builder setDateModified(String dateModified)
        {
            this.dateModified = dateModified;
            return this;
        }

        /**
         * Creates a new page on each call, so one builder can produce several independent pages;
         * excerpt and subpages are null on the result.
         */
        public CMSPage build()
        {
            return new CMSPage(parentPageId, pageId, sortOrder, pageName,
            pageType, hasChildren, pageData, buttonImage,
            rssLink, active, pageRedirect, rssType,
            backgroundImage, fontAwesome, imageCaption,
            restricted, dateModified);
        }
    }

    /**
     * Arguments are positional and must line up with build's call; several neighbours share a type
     * (parentPageId, pageId, sortOrder are all int), so a swapped pair still compiles but stores
     * values in the wrong fields.
     */
    private CMSPage(int parentPageId, int pageId, int sortOrder, String pageName,
               int pageType, int hasChildren, String pageData,
               String buttonImage, String rssLink, boolean active,
               String pageRedirect, int rssType, String backgroundImage,
               FontAwesome fontAwesome, String imageCaption, boolean restricted,
               String dateModified)
    {

        this.parentPageId = parentPageId;
        this.pageId = pageId;
        this.sortOrder = sortOrder;
        this.pageName = pageName;
        this.pageType = pageType;
        this.hasChildren = hasChildren;
        this.pageData = pageData;
        this.buttonImage = buttonImage;
        this.rssLink = rssLink;
        this.active = active;
        this.pageRedirect = pageRedirect;
        this.rssType = rssType;
        this.backgroundImage = backgroundImage;
        this.fontAwesome = fontAwesome;
        this.imageCaption = imageCaption;
        this.restricted = restricted;
        this.dateModified = dateModified;
    }

    /**
     * Writes the superclass's state first, then this class's fields in a fixed sequence that the
     * Parcel constructor reads back one for one. Adding, removing or moving a write without the
     * matching read shifts every later value, for example a missing rssType write would make
     * backgroundImage read the next string slot wrongly. Booleans go out as 1 or 0, and subpages
     * is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeInt(parentPageId);
        dest.writeInt(pageId);
        dest.writeInt(sortOrder);
        dest.writeString(pageName);
        dest.writeInt(pageType);
        dest.writeInt(hasChildren);
        dest.writeString(pageData);
        dest.writeString(buttonImage);
        dest.writeString(rssLink);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(pageRedirect);
        dest.writeInt(rssType);
        dest.writeString(backgroundImage);
        // Flags are 0 because this is not a return value; writeParcelable also records a null
        // fontAwesome, which reads back as null.
        dest.writeParcelable(fontAwesome, 0);
        dest.writeString(imageCaption);
        dest.writeInt(restricted ? 1 : 0);
        // Excerpt sits between restricted and dateModified in both write and read.
        dest.writeString(excerpt);
        dest.writeString(dateModified);
    }

    /**
     * Used by CREATOR; super(in) must run first so the superclass consumes exactly what
     * super.writeToParcel wrote before this class's fields are read.
     */
    CMSPage(Parcel in)
    {
        super(in);

        parentPageId = in.readInt();
        pageId = in.readInt();
        sortOrder = in.readInt();
        pageName = in.readString();
        pageType = in.readInt();
        hasChildren = in.readInt();
        pageData = in.readString();
        buttonImage = in.readString();
        rssLink = in.readString();
        // Only 1 becomes true; writeToParcel emits only 1 or 0, so the round trip preserves the
        // flag.
        active = (in.readInt() == 1);
        pageRedirect = in.readString();
        rssType = in.readInt();
        backgroundImage = in.readString();
        // The FontAwesome class loader lets the parcel locate the nested object's class when it is
        // rebuilt.
        fontAwesome = in.readParcelable(FontAwesome.class.getClassLoader());
        imageCaption = in.readString();
        restricted = (in.readInt() == 1);
        excerpt = in.readString();
        dateModified = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding pages from a parcel;
     * createFromParcel delegates to the Parcel constructor and newArray supplies typed arrays.
     */
    public static Parcelable.Creator<CMSPage> CREATOR = new Parcelable.Creator<CMSPage>()
    {
        @Override
        public CMSPage createFromParcel(Parcel parcel)
        {
            return new CMSPage(parcel);
        }

        @Override
        public CMSPage[] newArray(int size)
        {
            return new CMSPage[size];
        }
    };
}
