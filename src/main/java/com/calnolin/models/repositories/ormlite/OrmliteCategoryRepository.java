package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Category;
import com.calnolin.models.repositories.CategoryRepository;

import javax.inject.Inject;

/**
 * ORMLite-backed repository for Category. All of its operations come from OrmliteBaseRepository.
 */
public class OrmliteCategoryRepository extends OrmliteBaseRepository<Category> implements CategoryRepository {

    @Inject
    public OrmliteCategoryRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Category.class);
    }
}
