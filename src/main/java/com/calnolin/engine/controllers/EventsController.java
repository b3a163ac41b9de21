/*
 * Looks up stored events by turning a link's query string into search criteria, one criterion per
 * parameter name plus an active flag, then asks the event repository for the matches.
 */
package com.calnolin.engine.controllers;

import android.net.Uri;

import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.SearchCriteria;

import java.util.List;

/**
 * Controller over the stored events.
 */
public class EventsController {

    private final EventRepository mEventRepository;

    public EventsController(EventRepository eventRepository) {
        mEventRepository = eventRepository;
    }

    /**
     * The active events whose columns equal the query parameters of the link, e.g.
     * events://?City=Lafayette.
     */
    public List<Event> getEventsByQuery(String rssLink) {
        Uri uri = Uri.parse(rssLink);
        SearchCriteria.Builder searchCriteria = new SearchCriteria.Builder();
        for (String name : uri.getQueryParameterNames()) {
            // getQueryParameter returns only the first value, so ?City=A&City=B filters on A
            // alone.
            searchCriteria.addCriteria(name, uri.getQueryParameter(name));
        }
        // Added after the link's parameters, so results are limited to active events.
        searchCriteria.addCriteria(Event.ACTIVE, true);
        return mEventRepository.fetchByCriteria(searchCriteria.build());
    }
}
