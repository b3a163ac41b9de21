/*
 * Extends the engine's events controller with two queries: a date-window lookup driven by the
 * query string of a page's RSS link, and a per-page grouping of favorite events.
 * getFavoriteEventsByPages calls getEventsByQuery once per page and keeps only events whose id
 * appears among the ids from the injected FavoritesController. That field is set by field
 * injection after construction, so the favorites method must not run before injection completes.
 * Results from getEventsByQuery come back sorted by parsed start date and time.
 */
package com.dalratra.latourismconvention2.controllers;

import android.net.Uri;

import com.calnolin.engine.controllers.EventsController;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.utils.ListUtils;
import com.dalratra.latourismconvention2.adapters.holders.EventSectionHeader;
import com.dalratra.latourismconvention2.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.ImmutableList;
import net.tribe7.common.collect.Lists;

import org.joda.time.DateTime;

public class CustomEventsController extends EventsController {

    /**
     * Filled by field injection after the constructor runs, and null until then.
     */
    @Inject
    FavoritesController favoritesController;

    /**
     * Kept alongside the superclass copy so the override below can query by criteria directly.
     */
    private EventRepository eventRepository;

    @Inject
    public CustomEventsController(EventRepository eventRepository) {
        super(eventRepository);
        this.eventRepository = eventRepository;
    }

    /**
     * Builds one section per page, in the order of pages, holding that page's favorite events; a
     * page whose filtered list fails ListUtils.isValidList gets no section. Ids are compared as
     * strings, so event id 42 matches a stored favorite "42".
     */
    public List<EventSectionHeader> getFavoriteEventsByPages(List<CMSPage> pages) {
        // Read once up front and captured by the filter below, so every page is checked against
        // the same snapshot of ids.
        final List<String> favoriteEventsIds = favoritesController.getEventsIds();
        List<EventSectionHeader> resultList = new ArrayList<>();
        for (CMSPage cmsPage : pages) {
            ImmutableList<Event> eventList = FluentIterable.from(getEventsByQuery(cmsPage.getRssLink()))
                    .filter(new Predicate<Event>() {
                        @Override
                        public boolean apply(Event event) {
                            String idInString = String.valueOf(event.getEventId());
                            return favoriteEventsIds.contains(idInString);
                        }
                    })
                    .toList();

            if (ListUtils.isValidList(eventList)) {
                EventSectionHeader eventSectionHeader = new EventSectionHeader(eventList, cmsPage.getPageName());
                resultList.add(eventSectionHeader);
            }
        }
        return resultList;
    }

    /**
     * Based on {url://&StartDate=<date1>&EndDate=<date2>}
     * @param rssLink
     * @return the list of events that starts between date1 and date 2.
     */
    @Override
    public List<Event> getEventsByQuery(String rssLink) {
        Uri uri = Uri.parse(rssLink);
        // A link with no query string yields an empty list rather than every active event.
        if (uri.getQueryParameterNames().isEmpty()) {
            return new ArrayList<>();
        }

        Set<String> parameterNames = uri.getQueryParameterNames();
        SearchCriteria.Builder criteriaBuilder = new SearchCriteria.Builder();
        DateTime startDate = null;
        DateTime endDate = null;
        // Parameter names match case-insensitively, so "startdate" is read the same as
        // "StartDate".
        for (String param : parameterNames) {
            String paramValue = uri.getQueryParameter(param);
            if (param.equalsIgnoreCase("StartDate")) {
                startDate = AppUtils.convertDate(paramValue, null);
            }

            if (param.equalsIgnoreCase("EndDate")) {
                endDate = AppUtils.convertDate(paramValue, null);
            }
        }

        // Only active events are fetched; the dates are applied in memory below, not as repository
        // criteria.
        criteriaBuilder.addCriteria("Active", true);

        SearchCriteria criteria = criteriaBuilder.build();
        List<Event> events = eventRepository.fetchByCriteria(criteria);

        // If either bound is missing or fails to parse, no date filter runs and all active events
        // are returned, sorted.
        if (startDate != null && endDate != null) {
            final DateTime finalStartDate = startDate;
            final DateTime finalEndDate = endDate;
            events = Lists.newArrayList(FluentIterable.from(events)
                    .filter(new Predicate<Event>() {
                        @Override
                        public boolean apply(Event event) {
                            DateTime eventDateTime = AppUtils.convertDate(event.getStartDate(), event.getStartTime());
                            // Events whose date and time cannot be parsed are left out of a
                            // windowed result.
                            if (eventDateTime == null) {
                                return false;
                            } else {
                                // Both bounds are exclusive: an event whose parsed start equals
                                // either bound is dropped.
                                return (eventDateTime.isAfter(finalStartDate) && eventDateTime.isBefore(finalEndDate));
                            }
                        }
                    }).toList());
        }


        // Sort by date
        Collections.sort(events, new Comparator<Event>() {
           // Dates are reparsed on every comparison rather than cached, so each event may be
           // parsed many times during one sort.
           @Override
           public int compare(Event event, Event event2) {
               // Convert dates
               DateTime startDate = AppUtils.convertDate(event.getStartDate(), event.getStartTime());
               DateTime startDate2 = AppUtils.convertDate(event2.getStartDate(), event2.getStartTime());
               // Events whose date cannot be parsed go last.
               if (startDate == null || startDate2 == null) {
                   // For example, comparing (null, valid) returns 1, which moves the null one
                   // after the valid one; two nulls compare equal.
                   return startDate == startDate2 ? 0 : (startDate == null ? 1 : -1);
               }
               return startDate.compareTo(startDate2);
           }
        });

        // This is a new list when the window was applied; otherwise it is the list returned by the
        // repository, sorted in place.
        return events;
    }
}
