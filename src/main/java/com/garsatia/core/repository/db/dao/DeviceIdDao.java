/*
 * Declares how a DeviceIds record is stored and how the most recent one is read back.
 */
package com.garsatia.core.repository.db.dao;

import com.garsatia.core.repository.db.entities.DeviceIds;

public interface DeviceIdDao {

    void insert(DeviceIds deviceIds);

    DeviceIds getLatest();
}
