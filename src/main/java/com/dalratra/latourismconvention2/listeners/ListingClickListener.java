/*
 * Callback for passing a clicked Listing to the code that handles it.
 */
package com.dalratra.latourismconvention2.listeners;

import com.calnolin.models.Listing;

public interface ListingClickListener {

  void onClick(Listing listing);

}
