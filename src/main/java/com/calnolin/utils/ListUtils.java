package com.calnolin.utils;

import java.util.Collection;

/**
 * Helpers for lists and other collections.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * @return true when the collection is not null and holds at least one element
     */
    public static boolean isValidList(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
