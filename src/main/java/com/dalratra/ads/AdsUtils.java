package com.dalratra.ads;

public class AdsUtils {
    /**
     * Location ids: the interactors match these against the "locationID" column.
     */
    public static final int FULL_SCREEN_AD = 6;
    public static final int POPUP_AD = 8;
    /**
     * Seconds; the fragment multiplies ad durations by 1000 before scheduling.
     */
    public static final int DEFAULT_DURATION_SEC = 8;
    public static final int BANNER_AD = 9;
}
