/*
 * Repository contract for Mapping models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Mapping;

public interface MappingRepository extends Repository<Mapping> {
}
