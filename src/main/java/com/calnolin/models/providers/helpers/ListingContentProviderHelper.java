/*
 * Copies a Listing into an Android ContentValues map keyed by column name, and builds a Listing
 * back from such a map. toContentValues reads each getter into a local and then puts every value
 * under a fixed key. fromContentValues reads those same keys with the matching typed getter and
 * passes the results to a fresh Listing's setters, so a map made by one method is valid input to
 * the other. The static block runs once, when the class is first initialized, before either method
 * can run. Neither method keeps state between calls.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Listing;

/**
 * Extends ContentProviderHelper without a type argument, unlike the Photo and SocialMedia helpers,
 * which pass their model type. Both methods here are static and name Listing directly, so they do
 * not depend on that type parameter.
 */
public class ListingContentProviderHelper extends ContentProviderHelper {

	static {
		// Passes Listing.class to the inherited initFieldSet; being in a static initializer, this
		// runs exactly once on first use of the class, not on each conversion.
		initFieldSet(Listing.class);
	}

	/**
	 * The listing must be non-null, because the first getter dereferences it. Every put always
	 * runs, nulls included, so the returned map always holds the same fixed set of keys whatever
	 * the listing contains.
	 */
	public static ContentValues toContentValues(Listing listing) {
		ContentValues contentValues = new ContentValues();

		// All values are read first and stored afterwards. Adding a field means adding one getter
		// line here, one put line below, and a read in fromContentValues that uses the same key.
		final int Id = listing.getId();
		final int AccountID = listing.getAccountId();
		final int ListingID = listing.getListingId();
		final String Company = listing.getCompany();
		final String Phone = listing.getPhone();
		final String Website = listing.getWebsite();
		final int CategoryID = listing.getCategoryId();
		final String CategoryName = listing.getCategoryName();
		final String ParentCategoryID = listing.getParentCategoryId();
		final String Description = listing.getDescription();
		final String Email = listing.getEmail();
		final String AltPhone = listing.getAltPhone();
		final String Fax = listing.getFax();
		// Boolean flags such as this one go in as Boolean objects, and fromContentValues reads
		// them back with getAsBoolean.
		final boolean Featured = listing.isFeatured();
		final String Tollfree = listing.getTollfree();
		final String Misc1 = listing.getMisc1();
		final String Misc2 = listing.getMisc2();
		final String Misc3 = listing.getMisc3();
		final String Misc4 = listing.getMisc4();
		final String Misc5 = listing.getMisc5();
		final String Misc6 = listing.getMisc6();
		final String Misc7 = listing.getMisc7();
		final String Misc8 = listing.getMisc8();
		final String Misc9 = listing.getMisc9();
		final String Misc10 = listing.getMisc10();
		final String Misc11 = listing.getMisc11();
		final String Misc12 = listing.getMisc12();
		final String Misc13 = listing.getMisc13();
		final String Misc14 = listing.getMisc14();
		final String Misc15 = listing.getMisc15();
		final String Misc16 = listing.getMisc16();
		final String Misc17 = listing.getMisc17();
		final String Misc18 = listing.getMisc18();
		final String Misc19 = listing.getMisc19();
		final String Misc20 = listing.getMisc20();
		final String Misc21 = listing.getMisc21();
		final String Misc22 = listing.getMisc22();
		final String Misc23 = listing.getMisc23();
		final String Misc24 = listing.getMisc24();
		final String Misc25 = listing.getMisc25();
		final String Misc26 = listing.getMisc26();
		final String Misc27 = listing.getMisc27();
		final String Misc28 = listing.getMisc28();
		final String Misc29 = listing.getMisc29();
		final String Misc30 = listing.getMisc30();
		final String Misc31 = listing.getMisc31();
		final String Misc32 = listing.getMisc32();
		final String Misc33 = listing.getMisc33();
		final String Misc34 = listing.getMisc34();
		final String Misc35 = listing.getMisc35();
		final String Misc36 = listing.getMisc36();
		final String Misc37 = listing.getMisc37();
		final String Misc38 = listing.getMisc38();
		final String Misc39 = listing.getMisc39();
		final String Misc40 = listing.getMisc40();
		final String Misc41 = listing.getMisc41();
		final String Misc42 = listing.getMisc42();
		final String Misc43 = listing.getMisc43();
		final String Misc44 = listing.getMisc44();
		final String Misc45 = listing.getMisc45();
		final String Address1 = listing.getAddress1();
		final String Address2 = listing.getAddress2();
		final String City = listing.getCity();
		final String State = listing.getState();
		final String Zip = listing.getZip();
		final String SortKey = listing.getSortKey();
		final String Image_List = listing.getImageList();
		final String Logo_List = listing.getLogoList();
		// Latitude and Longitude stay boxed Doubles end to end. A missing coordinate is stored as
		// a null value and comes back from getAsDouble as null rather than failing.
		final Double Latitude = listing.getLatitude();
		final Double Longtitude = listing.getLongitude();
		final int DisplayOrder = listing.getDisplayOrder();
		final String LocalImagePath = listing.getLocalImagePath();
		final boolean Favorite = listing.isFavorite();
		final String SubCategoryName = listing.getSubcategoryName();
		final int SubCategoryID = listing.getSubcategoryId();
		final String RegionName = listing.getRegionName();
		final int RegionID = listing.getRegionId();
		final String UniqueID = listing.getUniqueId();
		final int SubSubCategoryID = listing.getSubsubCategoryId();
		final String SubSubCategoryName = listing.getSubSubCategoryName();
		final boolean Active = listing.isActive();
		final int RankID = listing.getRankId();
		final String DateCreated = listing.getCreatedDate();
		final boolean Sponsored = listing.isSponsored();
		// Kept as a Float; put(String, Float) stores it as a Float, so getAsFloat in
		// fromContentValues returns it unchanged, or null if it was null.
		final Float Rating = listing.getRating();
		final String Hour1 = listing.getHour1();
		final String Hour2 = listing.getHour2();
		final String Hour3 = listing.getHour3();
		final String Hour4 = listing.getHour4();
		final String Hour5 = listing.getHour5();
		final String Hour6 = listing.getHour6();
		final String Hour7 = listing.getHour7();

		// Keys are case-sensitive strings and must match the ones read in fromContentValues
		// character for character. A key spelled differently there reads as absent.
		contentValues.put("Id", Id);
		contentValues.put("AccountID", AccountID);
		contentValues.put("ListingID", ListingID);
		contentValues.put("Company", Company);
		contentValues.put("Phone", Phone);
		contentValues.put("Website", Website);
		contentValues.put("CategoryID", CategoryID);
		contentValues.put("CategoryName", CategoryName);
		contentValues.put("ParentCategoryID", ParentCategoryID);
		contentValues.put("Description", Description);
		contentValues.put("Email", Email);
		contentValues.put("AltPhone", AltPhone);
		contentValues.put("Fax", Fax);
		contentValues.put("Featured", Featured);
		// The key is "TollFree" with a capital F, even though the getter and the local use
		// Tollfree; fromContentValues reads the same "TollFree" key.
		contentValues.put("TollFree", Tollfree);
		contentValues.put("Misc1", Misc1);
		contentValues.put("Misc2", Misc2);
		contentValues.put("Misc3", Misc3);
		contentValues.put("Misc4", Misc4);
		contentValues.put("Misc5", Misc5);
		contentValues.put("Misc6", Misc6);
		contentValues.put("Misc7", Misc7);
		contentValues.put("Misc8", Misc8);
		contentValues.put("Misc9", Misc9);
		contentValues.put("Misc10", Misc10);
		contentValues.put("Misc11", Misc11);
		contentValues.put("Misc12", Misc12);
		contentValues.put("Misc13", Misc13);
		contentValues.put("Misc14", Misc14);
		contentValues.put("Misc15", Misc15);
		contentValues.put("Misc16", Misc16);
		contentValues.put("Misc17", Misc17);
		contentValues.put("Misc18", Misc18);
		contentValues.put("Misc19", Misc19);
		contentValues.put("Misc20", Misc20);
		contentValues.put("Misc21", Misc21);
		contentValues.put("Misc22", Misc22);
		contentValues.put("Misc23", Misc23);
		contentValues.put("Misc24", Misc24);
		contentValues.put("Misc25", Misc25);
		contentValues.put("Misc26", Misc26);
		contentValues.put("Misc27", Misc27);
		contentValues.put("Misc28", Misc28);
		contentValues.put("Misc29", Misc29);
		contentValues.put("Misc30", Misc30);
		contentValues.put("Misc31", Misc31);
		contentValues.put("Misc32", Misc32);
		contentValues.put("Misc33", Misc33);
		contentValues.put("Misc34", Misc34);
		contentValues.put("Misc35", Misc35);
		contentValues.put("Misc36", Misc36);
		contentValues.put("Misc37", Misc37);
		contentValues.put("Misc38", Misc38);
		contentValues.put("Misc39", Misc39);
		contentValues.put("Misc40", Misc40);
		contentValues.put("Misc41", Misc41);
		contentValues.put("Misc42", Misc42);
		contentValues.put("Misc43", Misc43);
		contentValues.put("Misc44", Misc44);
		contentValues.put("Misc45", Misc45);
		contentValues.put("Address1", Address1);
		contentValues.put("Address2", Address2);
		contentValues.put("City", City);
		contentValues.put("State", State);
		contentValues.put("Zip", Zip);
		contentValues.put("SortKey", SortKey);
		contentValues.put("Image_List", Image_List);
		contentValues.put("Logo_List", Logo_List);
		contentValues.put("Latitude", Latitude);
		// The local is spelled Longtitude, but the stored key is "Longitude", which is the
		// spelling fromContentValues reads back.
		contentValues.put("Longitude", Longtitude);
		contentValues.put("DisplayOrder", DisplayOrder);
		contentValues.put("LocalImagePath", LocalImagePath);
		contentValues.put("Favorite", Favorite);
		contentValues.put("SubCategoryName", SubCategoryName);
		contentValues.put("SubCategoryID", SubCategoryID);
		contentValues.put("RegionName", RegionName);
		contentValues.put("RegionID", RegionID);
		contentValues.put("UniqueID", UniqueID);
		contentValues.put("SubSubCategoryID", SubSubCategoryID);
		contentValues.put("SubSubCategoryName", SubSubCategoryName);
		contentValues.put("Active", Active);
		contentValues.put("RankID", RankID);
		contentValues.put("DateCreated", DateCreated);
		contentValues.put("Sponsored", Sponsored);
		contentValues.put("Rating", Rating);
		contentValues.put("Hour1", Hour1);
		contentValues.put("Hour2", Hour2);
		contentValues.put("Hour3", Hour3);
		contentValues.put("Hour4", Hour4);
		contentValues.put("Hour5", Hour5);
		contentValues.put("Hour6", Hour6);
		contentValues.put("Hour7", Hour7);
		// A new map is built on every call, so callers can change it without affecting the listing
		// it came from.
		return contentValues;
	}

	/**
	 * Rebuilds a Listing from a map shaped like the output of toContentValues. Integer and boolean
	 * fields are read into primitives, so each of those keys must be present with a value
	 * ContentValues can convert. getAsInteger and getAsBoolean return null for a missing or
	 * unconvertible entry, and unboxing that null throws NullPointerException. String, Double and
	 * Float fields tolerate absence and simply become null.
	 */
	public static Listing fromContentValues(ContentValues contentValues) {
		Listing partialListing;

		// getAsInteger also converts other stored forms: a String "42" parses to 42 and a Long 42
		// becomes 42, so values that arrive as text or as longs still load.
		final int Id = contentValues.getAsInteger("Id");
		final int AccountID = contentValues.getAsInteger("AccountID");
		final int ListingID = contentValues.getAsInteger("ListingID");
		final String Company = contentValues.getAsString("Company");
		final String Phone = contentValues.getAsString("Phone");
		final String Website = contentValues.getAsString("Website");
		final int CategoryID = contentValues.getAsInteger("CategoryID");
		final String CategoryName = contentValues.getAsString("CategoryName");
		// ParentCategoryID is stored and read as a String, unlike CategoryID, so a missing entry
		// gives null here instead of failing the read.
		final String ParentCategoryID = contentValues.getAsString("ParentCategoryID");
		final String Description = contentValues.getAsString("Description");
		final String Email = contentValues.getAsString("Email");
		final String AltPhone = contentValues.getAsString("AltPhone");
		final String Fax = contentValues.getAsString("Fax");
		// Same unboxing rule as the integer fields: a map with no "Featured" entry fails here
		// instead of defaulting to false.
		final boolean Featured = contentValues.getAsBoolean("Featured");
		final String Tollfree = contentValues.getAsString("TollFree");
		final String Misc1 = contentValues.getAsString("Misc1");
		final String Misc2 = contentValues.getAsString("Misc2");
		final String Misc3 = contentValues.getAsString("Misc3");
		final String Misc4 = contentValues.getAsString("Misc4");
		final String Misc5 = contentValues.getAsString("Misc5");
		final String Misc6 = contentValues.getAsString("Misc6");
		final String Misc7 = contentValues.getAsString("Misc7");
		final String Misc8 = contentValues.getAsString("Misc8");
		final String Misc9 = contentValues.getAsString("Misc9");
		final String Misc10 = contentValues.getAsString("Misc10");
		final String Misc11 = contentValues.getAsString("Misc11");
		final String Misc12 = contentValues.getAsString("Misc12");
		final String Misc13 = contentValues.getAsString("Misc13");
		final String Misc14 = contentValues.getAsString("Misc14");
		final String Misc15 = contentValues.getAsString("Misc15");
		final String Misc16 = contentValues.getAsString("Misc16");
		final String Misc17 = contentValues.getAsString("Misc17");
		final String Misc18 = contentValues.getAsString("Misc18");
		final String Misc19 = contentValues.getAsString("Misc19");
		final String Misc20 = contentValues.getAsString("Misc20");
		final String Misc21 = contentValues.getAsString("Misc21");
		final String Misc22 = contentValues.getAsString("Misc22");
		final String Misc23 = contentValues.getAsString("Misc23");
		final String Misc24 = contentValues.getAsString("Misc24");
		final String Misc25 = contentValues.getAsString("Misc25");
		final String Misc26 = contentValues.getAsString("Misc26");
		final String Misc27 = contentValues.getAsString("Misc27");
		final String Misc28 = contentValues.getAsString("Misc28");
		final String Misc29 = contentValues.getAsString("Misc29");
		final String Misc30 = contentValues.getAsString("Misc30");
		final String Misc31 = contentValues.getAsString("Misc31");
		final String Misc32 = contentValues.getAsString("Misc32");
		final String Misc33 = contentValues.getAsString("Misc33");
		final String Misc34 = contentValues.getAsString("Misc34");
		final String Misc35 = contentValues.getAsString("Misc35");
		final String Misc36 = contentValues.getAsString("Misc36");
		final String Misc37 = contentValues.getAsString("Misc37");
		final String Misc38 = contentValues.getAsString("Misc38");
		final String Misc39 = contentValues.getAsString("Misc39");
		final String Misc40 = contentValues.getAsString("Misc40");
		final String Misc41 = contentValues.getAsString("Misc41");
		final String Misc42 = contentValues.getAsString("Misc42");
		final String Misc43 = contentValues.getAsString("Misc43");
		final String Misc44 = contentValues.getAsString("Misc44");
		final String Misc45 = contentValues.getAsString("Misc45");
		final String Address1 = contentValues.getAsString("Address1");
		final String Address2 = contentValues.getAsString("Address2");
		final String City = contentValues.getAsString("City");
		final String State = contentValues.getAsString("State");
		final String Zip = contentValues.getAsString("Zip");
		final String SortKey = contentValues.getAsString("SortKey");
		final String Image_List = contentValues.getAsString("Image_List");
		final String Logo_List = contentValues.getAsString("Logo_List");
		final Double Latitude = contentValues.getAsDouble("Latitude");
		// Reads the "Longitude" key into the local named Longtitude, matching what toContentValues
		// writes.
		final Double Longtitude = contentValues.getAsDouble("Longitude");
		final int DisplayOrder = contentValues.getAsInteger("DisplayOrder");
		final String LocalImagePath = contentValues.getAsString("LocalImagePath");
		final boolean Favorite = contentValues.getAsBoolean("Favorite");
		final String SubCategoryName = contentValues.getAsString("SubCategoryName");
		final int SubCategoryID = contentValues.getAsInteger("SubCategoryID");
		final String RegionName = contentValues.getAsString("RegionName");
		final int RegionID = contentValues.getAsInteger("RegionID");
		final String UniqueID = contentValues.getAsString("UniqueID");
		final int SubSubCategoryID = contentValues.getAsInteger("SubSubCategoryID");
		final String SubSubCategoryName = contentValues.getAsString("SubSubCategoryName");
		final boolean Active = contentValues.getAsBoolean("Active");
		final int RankID = contentValues.getAsInteger("RankID");
		final String DateCreated = contentValues.getAsString("DateCreated");
		final boolean Sponsored = contentValues.getAsBoolean("Sponsored");
		// Stays a boxed Float, so an absent rating yields null here and is passed on to setRating
		// unchanged.
		final Float Rating = contentValues.getAsFloat("Rating");
		final String Hour1 = contentValues.getAsString("Hour1");
		final String Hour2 = contentValues.getAsString("Hour2");
		final String Hour3 = contentValues.getAsString("Hour3");
		final String Hour4 = contentValues.getAsString("Hour4");
		final String Hour5 = contentValues.getAsString("Hour5");
		final String Hour6 = contentValues.getAsString("Hour6");
		final String Hour7 = contentValues.getAsString("Hour7");


		// The Listing is created only after every value has been read. A missing required key
		// therefore throws before any object exists, and no half-filled listing is returned.
		partialListing = new Listing();

		// Setters run in the same field order as the reads above, and each one takes the value
		// read under the matching key.
		partialListing.setId(Id);
		partialListing.setAccountId(AccountID);
		partialListing.setListingId(ListingID);
		partialListing.setCompany(Company);
		partialListing.setPhone(Phone);
		partialListing.setWebsite(Website);
		partialListing.setCategoryId(CategoryID);
		partialListing.setCategoryName(CategoryName);
		partialListing.setParentCategoryId(ParentCategoryID);
		partialListing.setDescription(Description);
		partialListing.setEmail(Email);
		partialListing.setAltPhone(AltPhone);
		partialListing.setFax(Fax);
		partialListing.setFeatured(Featured);
		partialListing.setTollfree(Tollfree);
		partialListing.setMisc1(Misc1);
		partialListing.setMisc2(Misc2);
		partialListing.setMisc3(Misc3);
		partialListing.setMisc4(Misc4);
		partialListing.setMisc5(Misc5);
		partialListing.setMisc6(Misc6);
		partialListing.setMisc7(Misc7);
		partialListing.setMisc8(Misc8);
		partialListing.setMisc9(Misc9);
		partialListing.setMisc10(Misc10);
		partialListing.setMisc11(Misc11);
		partialListing.setMisc12(Misc12);
		partialListing.setMisc13(Misc13);
		partialListing.setMisc14(Misc14);
		partialListing.setMisc15(Misc15);
		partialListing.setMisc16(Misc16);
		partialListing.setMisc17(Misc17);
		partialListing.setMisc18(Misc18);
		partialListing.setMisc19(Misc19);
		partialListing.setMisc20(Misc20);
		partialListing.setMisc21(Misc21);
		partialListing.setMisc22(Misc22);
		partialListing.setMisc23(Misc23);
		partialListing.setMisc24(Misc24);
		partialListing.setMisc25(Misc25);
		partialListing.setMisc26(Misc26);
		partialListing.setMisc27(Misc27);
		partialListing.setMisc28(Misc28);
		partialListing.setMisc29(Misc29);
		partialListing.setMisc30(Misc30);
		partialListing.setMisc31(Misc31);
		partialListing.setMisc32(Misc32);
		partialListing.setMisc33(Misc33);
		partialListing.setMisc34(Misc34);
		partialListing.setMisc35(Misc35);
		partialListing.setMisc36(Misc36);
		partialListing.setMisc37(Misc37);
		partialListing.setMisc38(Misc38);
		partialListing.setMisc39(Misc39);
		partialListing.setMisc40(Misc40);
		partialListing.setMisc41(Misc41);
		partialListing.setMisc42(Misc42);
		partialListing.setMisc43(Misc43);
		partialListing.setMisc44(Misc44);
		partialListing.setMisc45(Misc45);
		partialListing.setAddress1(Address1);
		partialListing.setAddress2(Address2);
		partialListing.setCity(City);
		partialListing.setState(State);
		partialListing.setZip(Zip);
		partialListing.setSortKey(SortKey);
		partialListing.setImageList(Image_List);
		partialListing.setLogoList(Logo_List);
		// setLatitude and setLongitude receive the boxed Double values, which may be null.
		partialListing.setLatitude(Latitude);
		partialListing.setLongitude(Longtitude);
		partialListing.setDisplayOrder(DisplayOrder);
		partialListing.setLocalImagePath(LocalImagePath);
		partialListing.setFavorite(Favorite);
		partialListing.setSubCategoryName(SubCategoryName);
		partialListing.setSubcategoryId(SubCategoryID);
		partialListing.setRegionName(RegionName);
		partialListing.setRegionId(RegionID);
		partialListing.setUniqueId(UniqueID);
		partialListing.setSubsubCategoryId(SubSubCategoryID);
		partialListing.setSubsubCategoryName(SubSubCategoryName);
		partialListing.setActive(Active);
		partialListing.setRankId(RankID);
		partialListing.setCreatedDate(DateCreated);
		partialListing.setSponsored(Sponsored);
		partialListing.setRating(Rating);
		partialListing.setHour1(Hour1);
		partialListing.setHour2(Hour2);
		partialListing.setHour3(Hour3);
		partialListing.setHour4(Hour4);
		partialListing.setHour5(Hour5);
		partialListing.setHour6(Hour6);
		partialListing.setHour7(Hour7);


		// A new Listing is returned on each call; it holds the values read from the map but no
		// reference to the map itself.
		return partialListing;
	}
}
