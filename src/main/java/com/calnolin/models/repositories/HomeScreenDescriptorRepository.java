/*
 * Repository contract for HomeScreenDescriptor models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.HomeScreenDescriptor;

public interface HomeScreenDescriptorRepository extends Repository<HomeScreenDescriptor> {
}
