/*
 * Repository contract for Deal models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Deal;

public interface DealRepository extends Repository<Deal> {
}
