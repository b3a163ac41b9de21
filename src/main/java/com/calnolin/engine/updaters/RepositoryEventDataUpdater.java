/*
 * Stores downloaded events through the inherited update, which swaps every EventRepository row for
 * the new list and skips a null list.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;

/**
 * {@link EventDataUpdater} over the EventRepository.
 */
public class RepositoryEventDataUpdater extends RepositoryDataUpdater<Event> implements EventDataUpdater {

    public RepositoryEventDataUpdater(EventRepository repository) {
        super(repository);
    }
}
