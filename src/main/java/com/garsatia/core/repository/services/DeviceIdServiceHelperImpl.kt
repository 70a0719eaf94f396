package com.garsatia.core.repository.services

import android.content.Context
import android.content.SharedPreferences
import com.garsatia.core.model.DeviceId
import com.garsatia.core.repository.GarsatiaRepository
import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase
import com.garsatia.core.repository.db.AppDatabase

/**
 * Resolves the device id that other apps of the device share through the SDK's device id
 * service. Only services already bound through [serviceConnectionWrapper] can answer; until one is
 * bound the resolver is not available and the stored id is used.
 */
class DeviceIdServiceHelperImpl(
    private val deviceIdsDb: AppDatabase,
    private val broadcastsDb: BroadcastsDatabase,
    private val serviceConnectionWrapper: ServiceBinder,
    private val preferences: SharedPreferences,
    private val eventTracker: GarsatiaRepository
) : DeviceIdResolver {

    override fun isAvailable(): Boolean = serviceConnectionWrapper.bindCount > 0

    override suspend fun resolve(context: Context, list: List<*>?, value: Long?): Any? = latestStored()

    /** The newest id in the database, which the bound services' updates are written to. */
    private fun latestStored(): DeviceId? =
        deviceIdsDb.deviceIdDao().getLatest()?.deviceId?.takeIf { it.isNotEmpty() }?.let { DeviceId(it) }
}
