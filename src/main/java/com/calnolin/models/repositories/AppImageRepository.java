/*
 * Repository contract for AppImage models, adding nothing to Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.AppImage;

public interface AppImageRepository extends Repository<AppImage> {
}
