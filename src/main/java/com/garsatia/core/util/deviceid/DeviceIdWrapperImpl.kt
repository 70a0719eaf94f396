/*
 * Keeps the process-wide device id in DeviceId.instance, reusing the newest stored row or else
 * calculating a new id and inserting it. fetchDeviceId prefers an id from the resolver when
 * sharing apps exist and the resolver reports itself available, and otherwise falls back to the
 * same stored-or-new path. Sharing apps are found by querying services for a fixed intent action.
 * A preference records the id they were last sent for, so sendSharingApps skips the send while it
 * still matches currentId.
 */
package com.garsatia.core.util.deviceid

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.DeviceId
import com.garsatia.core.model.SharedPackages
import com.garsatia.core.repository.GarsatiaRepository
import com.garsatia.core.repository.db.AppDatabase
import com.garsatia.core.repository.db.entities.DeviceIds
import com.garsatia.core.repository.services.DeviceIdResolver
import com.garsatia.core.util.permissions.PermissionChecker
import com.garsatia.core.util.rng.RandomNumberGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceIdWrapperImpl(
    private val db: AppDatabase,
    private val eventTracker: GarsatiaRepository,
    private val deviceIdServiceHelper: DeviceIdResolver,
    private val preferences: SharedPreferences
) : DeviceIdWrapper {

    /**
     * UNKNOWN_ID is the placeholder DeviceId.instance starts with, so this is null until an id has
     * been set.
     */
    override fun currentId(): String? = DeviceId.instance.id.takeUnless { it == UNKNOWN_ID }

    override suspend fun fetchSharingPackages(context: Context, debug: Boolean?): List<String> =
        withContext(Dispatchers.IO) {
            // Flag 0 asks for no extra data; entries without serviceInfo are dropped, this app is
            // excluded, and a package with several matching services appears once.
            context.packageManager.queryIntentServices(Intent(SERVICE_ACTION), 0)
                .mapNotNull { it.serviceInfo?.packageName }
                .filter { it != context.packageName }
                .distinct()
        }

    override suspend fun unblockDeviceIdCheck(
        application: Application,
        randomNumberGenerator: RandomNumberGenerator,
        permissionChecker: PermissionChecker,
        sharingPackages: List<String>,
        customerId: String?,
        debug: Boolean?,
        timeoutMillis: Long?
    ) {
        // On a device with no stored row, the first call also inserts the new id, on the IO
        // dispatcher.
        DeviceId.updateCurrent(storedOrNew(application))
    }

    override suspend fun fetchDeviceId(
        context: Context,
        customerId: String?,
        sharingPackages: List<String>,
        debug: Boolean?,
        timeoutMillis: Long?
    ): DeviceId? {
        // The resolver result is cast safely, so null or anything that is not a DeviceId falls
        // back to the stored-or-new path.
        val shared = if (sharingPackages.isNotEmpty() && deviceIdServiceHelper.isAvailable()) {
deviceIdServiceHelper.resolve(context, sharingPackages, timeoutMillis) as? DeviceId
        } else {
            null
        }
        // The id is returned only; DeviceId.instance is not changed here.
        return shared ?: storedOrNew(context)
    }

    override suspend fun sendSharingApps(
        context: Context,
        sharingPackages: List<String>?,
        debug: Boolean?,
        pageTitle: String?,
        callback: GarsatiaRequestCallback
    ) {
        // Example: if the preference holds "abc" and currentId is "abc", nothing is sent; if both
        // are null, they match too.
        if (preferences.getString(KEY_SHARED_ID, null) == currentId()) return
        eventTracker.sendSharedPackages(SharedPackages(currentId(), sharingPackages.orEmpty(), pageTitle), callback)
    }

    override fun store(context: Context) {
        preferences.edit().putString(KEY_SHARED_ID, currentId()).apply()
    }

    override fun clear(context: Context) {
        preferences.edit().remove(KEY_SHARED_ID).apply()
    }

    private suspend fun storedOrNew(context: Context): DeviceId = withContext(Dispatchers.IO) {
        val dao = db.deviceIdDao()
        // A row whose id is null or empty counts as none, so a new id is calculated and inserted.
        dao.getLatest()?.takeUnless { it.deviceId.isNullOrEmpty() }?.let { stored ->
            DeviceId(
                deviceId = stored.deviceId.orEmpty(),
                imei = stored.imei,
                imsi = stored.imsi,
                bluetoothMAC = stored.bluetoothMAC,
                wiFiMAC = stored.wiFiMAC,
                androidId = stored.androidId,
                mediaDrmId = stored.mediaDrmId,
                deviceIdProvider = stored.deviceIdProvider,
                createdAt = stored.createdAt
            )
        } ?: DeviceId.calculateDeviceId(context).also { dao.insert(DeviceIds.fromDeviceId(it)) }
    }

    private companion object {
        const val UNKNOWN_ID = "0"
        const val KEY_SHARED_ID = "garsatia_shared_device_id"
        const val SERVICE_ACTION = "com.garsatia.core.SERVICE_DEVICE_ACTION"
    }
}
