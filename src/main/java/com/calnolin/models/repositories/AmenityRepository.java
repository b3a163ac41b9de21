/*
 * Repository contract for Amenity models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Amenity;

public interface AmenityRepository extends Repository<Amenity> {
}
