/*
 * Repository contract for AppDescriptor models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.AppDescriptor;

public interface AppDescriptorRepository extends Repository<AppDescriptor> {
}
