/*
 * Holds one advertisement record that Gson fills from JSON, ORMLite stores as a table row, and
 * Android passes between components as a Parcelable. Each string constant serves as both the JSON
 * key and the column name of its field, so changing a constant changes both mappings at once. The
 * Parcel constructor reads values in the order writeToParcel writes them, with the superclass
 * reading and writing its own part first. The nested Builder collects values through chained
 * setters and passes them to the private all-fields constructor. The public no-argument
 * constructor lets the libraries create instances by reflection.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Advertisement extends TimeStampableModel implements Parcelable, BaseModel{

	public static final String MOBI_AD_ID = "mobiAdID";
	public static final String NAME = "name";
	public static final String ACTIVE = "active";
	public static final String PAGE_ID = "pageID";
	public static final String LINK_TO = "linkTo";
	public static final String IMAGE = "image";
	public static final String VIDEO = "video";
	/**
	 * Keys such as this one, SORT_ORDER and DOMAIN_ID, are used exactly as written, capital
	 * letters included, and Gson matches JSON names case-sensitively.
	 */
	public static final String PAGES = "Pages";
	public static final String URL_KEY = "urlKey";
	public static final String LOCATION_ID = "locationID";
	public static final String START_DATE = "startDate";
	public static final String END_DATE = "endDate";
	public static final String AD_TYPE = "adType";
	public static final String SORT_ORDER = "SortOrder";
	public static final String DURATION = "duration";
	public static final String DOMAIN_ID = "DomainId";

	/**
	 * ORMLite treats this field as the row's primary key, and setId, getId, setMobiAdId and
	 * getMobiAdId all read or write this one field.
	 */
	@DatabaseField(columnName = MOBI_AD_ID, id = true)
	@SerializedName(MOBI_AD_ID)
	private int mobiAdId;
	@DatabaseField(columnName = NAME)
	@SerializedName(NAME)
	private String name;
	@DatabaseField(columnName = ACTIVE)
	@SerializedName(ACTIVE)
	private boolean active;
	@DatabaseField(columnName = PAGE_ID)
	@SerializedName(PAGE_ID)
	private int pageId;
	@DatabaseField(columnName = LINK_TO)
	@SerializedName(LINK_TO)
	private String linkTo;
	@DatabaseField(columnName = IMAGE)
	@SerializedName(IMAGE)
	private String image;
	@DatabaseField(columnName = VIDEO)
	@SerializedName(VIDEO)
	private String video;
	@DatabaseField(columnName = PAGES)
	@SerializedName(PAGES)
	private String pages;
	@DatabaseField(columnName = URL_KEY)
	@SerializedName(URL_KEY)
	private String urlKey;
	@DatabaseField(columnName = LOCATION_ID)
	@SerializedName(LOCATION_ID)
	private int locationId;
	/**
	 * Both dates are kept as the raw strings received, with no parsing or validation here.
	 */
	@DatabaseField(columnName = START_DATE)
	@SerializedName(START_DATE)
	private String startDate;
	@DatabaseField(columnName = END_DATE)
	@SerializedName(END_DATE)
	private String endDate;
	@DatabaseField(columnName = AD_TYPE)
	@SerializedName(AD_TYPE)
	private int adType;
	@DatabaseField(columnName = SORT_ORDER)
	@SerializedName(SORT_ORDER)
	private int sortOrder;
	@DatabaseField(columnName = DURATION)
	@SerializedName(DURATION)
	private int duration;
	@DatabaseField(columnName = DOMAIN_ID)
	@SerializedName(DOMAIN_ID)
	private int domainId;
	
	@Override
	public void setId(int id) {
		this.mobiAdId = id;
	}
	
	@Override
	public int getId() {
		return mobiAdId;
	}
	
	public Advertisement() {
	}

	// private constructor
	private Advertisement(int mobiAdId, String name, boolean active, int pageId, int domainId, String linkTo,
			String image, String video, String pages, String urlKey, int locationId, String startDate,
			String endDate, int adType, int sortOrder, int duration) {
		this.mobiAdId = mobiAdId;
		this.name = name;
		this.active = active;
		this.pageId = pageId;
		this.domainId = domainId;
		this.linkTo = linkTo;
		this.image = image;
		this.video = video;
		this.pages = pages;
		this.urlKey = urlKey;
		this.locationId = locationId;
		this.startDate = startDate;
		this.endDate = endDate;
		this.adType = adType;
		this.sortOrder = sortOrder;
		this.duration = duration;
	}
	
	public void setMobiAdId(int mobiAdId){
		this.mobiAdId = mobiAdId;
	}
	
	public int getMobiAdId(){
		return mobiAdId;
	}
	
	public String getName(){
		return name;
	}
	
	public boolean isActive(){
		return active;
	}
	
	public int getPageId(){
		return pageId;
	}
	
	public int getDomainId(){
		return domainId;
	}
	
	public String getLinkTo(){
		return linkTo;
	}
	
	public String getImage(){
		return image;
	}
	
	public String getVideo(){
		return video;
	}
	
	public String getPages(){
		return pages;
	}
	
	public String getUrlKey(){
		return urlKey;
	}
	
	public int getLocationId(){
		return locationId;
	}
	
	public String getStartDate(){
		return startDate;
	}
	
	public String getEndDate(){
		return endDate;
	}
	
	public int getAdType(){
		return adType;
	}
	
	public int getSortOrder(){
		return sortOrder;
	}
	
	public int getDuration(){
		return duration;
	}
	
	 /**
	  * Android looks for a public static field named CREATOR to rebuild instances from a Parcel;
	  * newArray only allocates a typed array of the requested size, with every element null.
	  */
	 public static final Parcelable.Creator<Advertisement> CREATOR = new Parcelable.Creator<Advertisement>() {
	        public Advertisement createFromParcel(Parcel in) {
	            return new Advertisement(in); 
	        }

	        public Advertisement[] newArray(int size) {
	            return new Advertisement[size];
	        }
	    };
	
	/**
	 * super(in) must come first because the superclass wrote its values first; after that, each
	 * read must match the type and position of the corresponding write below, or every later value
	 * is misread.
	 */
	protected Advertisement(Parcel in) {
		super(in);
		mobiAdId = in.readInt();
		name = in.readString();
		// The boolean travels as a single byte, and any nonzero byte reads back as true.
		active = in.readByte() != 0;
		pageId = in.readInt();
		linkTo = in.readString();
		image = in.readString();
		video = in.readString();
		pages = in.readString();
		urlKey = in.readString();
		locationId = in.readInt();
		startDate = in.readString();
		endDate = in.readString();
		adType = in.readInt();
		sortOrder = in.readInt();
		duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	// Any field added to this method needs a matching read at the same position in the Parcel
    	// constructor.
    	super.writeToParcel(out, flags);
        out.writeInt(mobiAdId);
        out.writeString(name);
        // Written as 1 or 0, which the != 0 test in the Parcel constructor turns back into the
        // boolean.
        out.writeByte((byte) (active ? 1 : 0));
        out.writeInt(pageId);
        out.writeString(linkTo);
        out.writeString(image);
        out.writeString(video);
        out.writeString(pages);
        out.writeString(urlKey);
        out.writeInt(locationId);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeInt(adType);
        out.writeInt(sortOrder);
        out.writeInt(duration);
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
	
	
	
	/**
	 * Fields left unset keep Java defaults, so new Builder().setMobiAdId(5).build() gives an ad
	 * with id 5, active false, a null name and a sortOrder of 0.
	 */
	public static class Builder {
		private int mobiAdId;
		private String name;
		private boolean active;
		private int pageId;
		private int domainId;
		private String linkTo;
		private String image;
		private String video;
		private String pages;
		private String urlKey;
		private int locationId;
		private String startDate;
		private String endDate;
		private int adType;
		private int sortOrder;
		private int duration;
		
		public Builder(){}

	    public Builder setMobiAdId(int value)
	    {
	    	mobiAdId = value; 
	    	return this; 
	    }
	    
	    public Builder setName(String value)
	    {
	    	name = value;
	    	return this; 
	    }
	    
	    public Builder setActive(boolean value) 
	    {
	    	active = value;
	    	return this; 
	    } 
	    
	    public Builder setPageId(int value)
	    {
	    	pageId = value;
	    	return this; 
	    } 
	    
	    public Builder setDomainId(int value)
	    {
	    	domainId = value;
	    	return this; 
	    } 
	    
	    public Builder setLinkTo(String value)
	    {
	    	linkTo = value;
	    	return this; 
	    } 
	    
	    public Builder setImage(String value)
	    {
	    	image = value;
	    	return this; 
	    } 
	    
	    public Builder setVideo(String value)
	    {
	    	video = value;
	    	return this; 
	    } 
	    
	    public Builder setPages(String value)
	    {
	    	pages = value;
	    	return this; 
	    } 
	    
	    public Builder setUrlKey(String value)
	    {
	    	urlKey = value;
	    	return this; 
	    } 
	    
	    public Builder setLocationId(int value)
	    {
	    	locationId = value;
	    	return this; 
	    } 
	    
	    public Builder setEndDate(String value)
	    {
	    	endDate = value;
	    	return this; 
	    } 
	    
	    public Builder setStartDate(String value)
	    {
	    	startDate = value;
	    	return this; 
	    } 
	    
	    public Builder setAdType(int value)
	    {
	    	adType = value;
	    	return this; 
	    }
	    
	    public Builder setSortOrder(int value)
	    {
	    	sortOrder = value;
	    	return this;
	    }
	    
	    public Builder setDuration(int value)
	    {
	    	duration = value;
	    	return this;
	    }
	    
	    /**
	     * Each call makes a new Advertisement from the current values, so one builder can produce
	     * several ads that differ only in the setters called between builds.
	     */
	    public Advertisement build(){
	    	return new Advertisement(mobiAdId, name, active, pageId, domainId, linkTo, image, video, pages, urlKey, locationId, startDate, endDate, adType, sortOrder, duration);
	    }

	} 
	    
}
