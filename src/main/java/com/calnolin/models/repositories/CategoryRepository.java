/*
 * Repository contract for Category models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Category;

public interface CategoryRepository extends Repository<Category> {
}
