/*
 * Stores Device rows in the messages database through OrmliteBaseRepository, which supplies every
 * query and write, bound here to Device.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.models.repositories.ormlite.OrmliteBaseRepository;

public class OrmliteDeviceRepository extends OrmliteBaseRepository<Device> implements DeviceRepository {

    public OrmliteDeviceRepository(OrmliteMessagesHelper helper) {
        super(helper, Device.class);
    }
}
