/*
 * Stores downloaded social media entries through the inherited update, which empties the
 * SocialMediaRepository and adds the new list unless it is null.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.repositories.SocialMediaRepository;

/**
 * {@link SocialMediaDataUpdater} over the SocialMediaRepository.
 */
public class RepositorySocialMediaDataUpdater extends RepositoryDataUpdater<SocialMedia> implements SocialMediaDataUpdater {

    public RepositorySocialMediaDataUpdater(SocialMediaRepository repository) {
        super(repository);
    }
}
