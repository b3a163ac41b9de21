/*
 * Repository contract for Device rows, which OrmliteDeviceRepository implements on SQLite.
 */
package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.models.repositories.Repository;

public interface DeviceRepository extends Repository<Device> {
}
