package com.calnolin.engine.updaters;

import com.calnolin.models.repositories.Repository;

import java.util.List;

/**
 * Replaces every stored row of a repository with a download. A null download (the web service's
 * answer to an HTTP error) leaves the stored rows as they are.
 */
public class RepositoryDataUpdater<T> {

    protected final Repository<T> mRepository;

    public RepositoryDataUpdater(Repository<T> repository) {
        mRepository = repository;
    }

    public void update(List<T> data) {
        if (data == null) {
            return;
        }
        mRepository.removeElements(mRepository.fetchAll());
        mRepository.addElements(data);
    }
}
