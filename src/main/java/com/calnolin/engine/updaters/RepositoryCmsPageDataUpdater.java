/*
 * Stores downloaded CMS pages through the inherited update: every CMSPageRepository row is removed
 * and the new list added, unless the list is null.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;

/**
 * {@link CmsPageDataUpdater} over the CMSPageRepository.
 */
public class RepositoryCmsPageDataUpdater extends RepositoryDataUpdater<CMSPage> implements CmsPageDataUpdater {

    public RepositoryCmsPageDataUpdater(CMSPageRepository repository) {
        super(repository);
    }
}
