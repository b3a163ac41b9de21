/*
 * Repository contract for Photo models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Photo;

public interface PhotoRepository extends Repository<Photo> {
}
