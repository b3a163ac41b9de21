/*
 * Callback for passing a clicked CMSPage to the code that handles it.
 */
package com.dalratra.latourismconvention2.listeners;

import com.calnolin.models.CMSPage;

public interface CMSPageListener {

  void onClick(CMSPage page);
}
