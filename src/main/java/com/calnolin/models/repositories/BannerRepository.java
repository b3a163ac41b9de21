/*
 * Repository contract for Banner models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Banner;

public interface BannerRepository extends Repository<Banner> {
}
