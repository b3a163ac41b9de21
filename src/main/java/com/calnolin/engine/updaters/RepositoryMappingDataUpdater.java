package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.models.Mapping;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.SearchCriteria;

import java.util.List;

/**
 * {@link MappingDataUpdater} over the MappingRepository. Each type is downloaded on its own, so a
 * download replaces only the stored mappings of its type.
 */
public class RepositoryMappingDataUpdater implements MappingDataUpdater {

    private final MappingRepository mRepository;

    public RepositoryMappingDataUpdater(MappingRepository repository) {
        mRepository = repository;
    }

    @Override
    public void update(List<Mapping> data, String type) {
        if (data == null) {
            return;
        }
        SearchCriteria sameType = new SearchCriteria.Builder().addCriteria(Mapping.TYPE, type).build();
        mRepository.removeElements(mRepository.fetchByCriteria(sameType));
        for (Mapping mapping : data) {
            mapping.setType(type);
        }
        mRepository.addElements(data);
    }
}
