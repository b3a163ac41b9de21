/*
 * Stores downloaded categories through the inherited update, which empties the CategoryRepository
 * and adds the new list unless that list is null.
 */
package com.calnolin.engine.updaters;

import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.models.Category;
import com.calnolin.models.repositories.CategoryRepository;

/**
 * {@link CategoryDataUpdater} over the CategoryRepository.
 */
public class RepositoryCategoryDataUpdater extends RepositoryDataUpdater<Category> implements CategoryDataUpdater {

    public RepositoryCategoryDataUpdater(CategoryRepository repository) {
        super(repository);
    }
}
