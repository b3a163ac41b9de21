/*
 * Callback contract for reporting that no ad is available for a given ad type.
 */
package com.dalratra.ads;

public interface AdStatusListener {

    void onEmptyAd(int ad_type);
}
