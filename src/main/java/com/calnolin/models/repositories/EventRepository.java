/*
 * Repository contract for Event models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Event;

public interface EventRepository extends Repository<Event> {
}
