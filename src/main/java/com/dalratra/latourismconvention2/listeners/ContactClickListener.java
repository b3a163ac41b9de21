/*
 * Callback for passing a clicked Contact to the code that handles it.
 */
package com.dalratra.latourismconvention2.listeners;

import com.calnolin.models.Contact;

public interface ContactClickListener {
  void onClick(Contact contact);
}
