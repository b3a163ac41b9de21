package com.dalratra.latourismconvention2.utils;

import com.calnolin.utils.StringUtils;

public class DeepLinkHelper {
    /**
     * Events, favorites and listings match anywhere in the url, case-sensitively, so longer links
     * still match. Contacts, city map and help must equal the link exactly, ignoring case.
     */
    public boolean isEvents(String url) {
        return StringUtils.isValidString(url) && url.contains(getEventsRssLink());
    }

    public boolean isFavorites(String url) {
        return StringUtils.isValidString(url) && url.contains(getFavoritesRssLink());
    }

    public boolean isListings(String url) {
        return StringUtils.isValidString(url) && url.contains(getListingsRssLink());
    }

    public boolean isContacts(String url) {
        return StringUtils.isValidString(url) && url.equalsIgnoreCase(getContactsRssLink());
    }

    public boolean isCityMap(String url) {
        return StringUtils.isValidString(url) && url.equalsIgnoreCase(getCityMapRssLink());
    }

    public boolean isHelp(String url) {
        return StringUtils.isValidString(url) && url.equalsIgnoreCase(getHelpRssLink());
    }

    public String getCityMapRssLink() {
        return "cityMap://";
    }

    public String getContactsRssLink() {
        return "contacts://";
    }

    public String getEventsRssLink() {
        return "events://";
    }

    public String getFavoritesRssLink() {
        return "favorites://";
    }

    public String getHelpRssLink() {
        return "help://";
    }

    public String getHomeRssLink() {
        return "home://";
    }

    public String getListingsRssLink() {
        return "listings://";
    }

    public String getNotificationsRssLink() {
        return "notifications://";
    }
}
