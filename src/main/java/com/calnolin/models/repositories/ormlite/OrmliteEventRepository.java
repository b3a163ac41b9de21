package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Event. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteEventRepository extends OrmliteBaseRepository<Event> implements EventRepository {

    @Inject
    public OrmliteEventRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Event.class);
    }
}
