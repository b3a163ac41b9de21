/*
 * Repository contract for CMSPage models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.CMSPage;

public interface CMSPageRepository extends Repository<CMSPage> {
}
