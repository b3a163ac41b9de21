/*
 * Repository contract for GardenCenter models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.GardenCenter;

public interface GardenCenterRepository extends Repository<GardenCenter> {
}
