/*
 * Repository contract for SocialMedia models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.SocialMedia;

public interface SocialMediaRepository extends Repository<SocialMedia> {
}
