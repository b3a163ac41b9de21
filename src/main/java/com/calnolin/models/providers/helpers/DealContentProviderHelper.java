/*
 * Converts Deal objects to and from ContentValues, writing and reading the same keys so a Deal
 * survives a round trip. toContentValues copies each getter's value under a fixed key, and
 * fromContentValues reads those keys back and passes them to Deal.Builder. Keys are case-sensitive
 * and must stay identical in both methods, including irregular ones such as Image_List. Only the
 * id fields (DealID, AccountID, SubCategoryID, ListingID) and Active are primitives; every other
 * value is a string that may be null.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Deal;

public class DealContentProviderHelper extends ContentProviderHelper<Deal>
{
    /**
     * Runs once when the class is initialised, before either static method is first used, passing
     * Deal.class to the inherited initFieldSet.
     */
    static
    {
        initFieldSet(Deal.class);
    }

    /**
     * Expects a non-null deal; null string values are stored as null entries, so all keys are
     * present and the result always satisfies fromContentValues.
     */
    public static ContentValues toContentValues(Deal deal)
    {
        ContentValues values = new ContentValues();

        int dealId = deal.getDealId();
        int accountId = deal.getAccountId();
        String title = deal.getTitle();
        String description = deal.getDescription();
        String startDate = deal.getStartDate();
        String endDate = deal.getEndDate();
        String startTime = deal.getStartTime();
        String endTime = deal.getEndTime();
        String address1 = deal.getAddress1();
        String address2 = deal.getAddress2();
        String city = deal.getCity();
        String state = deal.getState();
        String phone = deal.getPhone();
        String disclaimer = deal.getDisclaimer();
        String imageList = deal.getImageList();
        String misc1 = deal.getMisc1();
        String misc2 = deal.getMisc2();
        String misc3 = deal.getMisc3();
        String misc4 = deal.getMisc4();
        String misc5 = deal.getMisc5();
        String misc6 = deal.getMisc6();
        String misc7 = deal.getMisc7();
        String misc8 = deal.getMisc8();
        String email = deal.getEmail();
        boolean active = deal.isActive();
        String website = deal.getWebsite();
        int subCategoryId = deal.getSubCategoryId();
        String subCategoryName = deal.getSubCategoryName();
        int listingId = deal.getListingId();

        values.put("DealID", dealId);
        values.put("AccountID", accountId);
        values.put("Title", title);
        values.put("Description", description);
        values.put("StartDate", startDate);
        values.put("EndDate", endDate);
        values.put("StartTime", startTime);
        values.put("EndTime", endTime);
        values.put("Address1", address1);
        values.put("Address2", address2);
        values.put("City", city);
        values.put("State", state);
        values.put("Phone", phone);
        values.put("Disclaimer", disclaimer);
        // The underscore in Image_List differs from the getter name, so this key must be matched
        // exactly in fromContentValues.
        values.put("Image_List", imageList);
        values.put("Misc1", misc1);
        values.put("Misc2", misc2);
        values.put("Misc3", misc3);
        values.put("Misc4", misc4);
        values.put("Misc5", misc5);
        values.put("Misc6", misc6);
        values.put("Misc7", misc7);
        values.put("Misc8", misc8);
        values.put("Email", email);
        // Stored as a Boolean so getAsBoolean in fromContentValues can read it back.
        values.put("Active", active);
        values.put("Website", website);
        values.put("SubCategoryID", subCategoryId);
        values.put("SubCategoryName", subCategoryName);
        values.put("ListingID", listingId);

        return values;
    }

    /**
     * The four int keys and Active must be present with convertible values, because getAsInteger
     * and getAsBoolean return null otherwise and unboxing that null into a primitive throws
     * NullPointerException. String keys may be missing and then become null. For example, values
     * lacking only ListingID reads every other field and then throws on the last read, so no Deal
     * is built.
     */
    public static Deal fromContentValues(ContentValues values)
    {
        int dealId = values.getAsInteger("DealID");
        int accountId = values.getAsInteger("AccountID");
        String title = values.getAsString("Title");
        String description = values.getAsString("Description");
        String startDate = values.getAsString("StartDate");
        String endDate = values.getAsString("EndDate");
        String startTime = values.getAsString("StartTime");
        String endTime = values.getAsString("EndTime");
        String address1 = values.getAsString("Address1");
        String address2 = values.getAsString("Address2");
        String city = values.getAsString("City");
        String state = values.getAsString("State");
        String phone = values.getAsString("Phone");
        String disclaimer = values.getAsString("Disclaimer");
        String imageList = values.getAsString("Image_List");
        String misc1 = values.getAsString("Misc1");
        String misc2 = values.getAsString("Misc2");
        String misc3 = values.getAsString("Misc3");
        String misc4 = values.getAsString("Misc4");
        String misc5 = values.getAsString("Misc5");
        String misc6 = values.getAsString("Misc6");
        String misc7 = values.getAsString("Misc7");
        String misc8 = values.getAsString("Misc8");
        String email = values.getAsString("Email");
        boolean active = values.getAsBoolean("Active");
        String website = values.getAsString("Website");
        int subCategoryId = values.getAsInteger("SubCategoryID");
        // The key SubCategoryName pairs with getSubCategoryName on the way out and
        // setSubcategoryName on the way in; the names differ only in case.
        String subcategoryName = values.getAsString("SubCategoryName");
        int listingId = values.getAsInteger("ListingID");

        // Builds a new Deal on each call; values is only read, never modified.
        return new Deal.Builder().setDealId(dealId)
                .setAccountId(accountId)
                .setTitle(title)
                .setDescription(description)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setAddress1(address1)
                .setAddress2(address2)
                .setCity(city)
                .setState(state)
                .setPhone(phone)
                .setDisclaimer(disclaimer)
                .setImageList(imageList)
                .setMisc1(misc1)
                .setMisc2(misc2)
                .setMisc3(misc3)
                .setMisc4(misc4)
                .setMisc5(misc5)
                .setMisc6(misc6)
                .setMisc7(misc7)
                .setMisc8(misc8)
                .setEmail(email)
                .setActive(active)
                .setWebsite(website)
                .setSubCategoryId(subCategoryId)
                .setSubcategoryName(subcategoryName)
                .setListingId(listingId)
                .build();
    }
}
