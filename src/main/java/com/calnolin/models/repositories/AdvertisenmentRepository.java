/*
 * Repository contract for Advertisement models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Advertisement;

public interface AdvertisenmentRepository extends Repository<Advertisement> {
}
