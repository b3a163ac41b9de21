/*
 * Holds field-to-value filters for repository searches. The Builder gathers pairs in a HashMap,
 * where a repeated field keeps only its last value, and build passes that same map on.
 */
package com.calnolin.models.repositories;

import java.util.HashMap;
import java.util.Map;

public class SearchCriteria {
    private Map<String, Object> mMap;

    /**
     * Leaves the map null, so getCriteriaMap returns null for criteria made this way.
     */
    public SearchCriteria() {}

    SearchCriteria(Map<String, Object> map) {
        mMap = map;
    }

    public Map<String, Object> getCriteriaMap() {
        return mMap;
    }

    public static class Builder {
        private Map<String, Object> mMap;

        public Builder() {
            mMap = new HashMap<>();
        }

        public Builder addCriteria(String field, Object value) {
            mMap.put(field, value);
            return this;
        }

        public SearchCriteria build() {
            return new SearchCriteria(mMap);
        }
    }
}
