/*
 * Dagger members injection for DeviceIdService: injectDatabase writes the AppDatabase straight
 * into deviceIdsDb, so that field must be reachable from this package.
 */
package com.garsatia.core.repository.services;

import com.garsatia.core.repository.db.AppDatabase;

import dagger.MembersInjector;

public abstract class DeviceIdServiceInjector implements MembersInjector {
    public DeviceIdServiceInjector() {
    }

    public static void injectDatabase(DeviceIdService service, AppDatabase database) {
        service.deviceIdsDb = database;
    }

    public abstract void injectMembers(Object instance);
}
