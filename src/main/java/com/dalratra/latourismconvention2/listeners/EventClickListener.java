/*
 * Callback for an Event that is clicked, favorited or unfavorited, with one method for each case.
 */
package com.dalratra.latourismconvention2.listeners;

import com.calnolin.models.Event;

public interface EventClickListener {

  void onClick(Event event);

  void onEventFavorited(Event event);

  void onEventUnfavorited(Event event);
}
