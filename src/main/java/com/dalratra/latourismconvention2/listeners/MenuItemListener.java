/*
 * Callback for handing the CMSPage behind a clicked menu item to its handler.
 */
package com.dalratra.latourismconvention2.listeners;

import com.calnolin.models.CMSPage;

public interface MenuItemListener {

  void onMenuItemClick(CMSPage pageItem);

}
