package com.garsatia.core.util.deviceid

import android.app.Application
import android.content.Context
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.DeviceId
import com.garsatia.core.util.permissions.PermissionChecker
import com.garsatia.core.util.rng.RandomNumberGenerator

/**
 * Keeps the device id: the one stored on this device, or the one another app of the device
 * shares, and the list of those apps.
 */
interface DeviceIdWrapper {
    /** The id in use, or null while none is known. */
    fun currentId(): String?

    /** The other installed apps that offer the SDK's device id service. */
    suspend fun fetchSharingPackages(context: Context, debug: Boolean?): List<String>

    /** Makes sure a device id exists: the stored one, or a new one stored now. */
    suspend fun unblockDeviceIdCheck(
        application: Application,
        randomNumberGenerator: RandomNumberGenerator,
        permissionChecker: PermissionChecker,
        sharingPackages: List<String>,
        customerId: String?,
        debug: Boolean?,
        timeoutMillis: Long?
    )

    /** The id shared by the given apps, else the stored one. */
    suspend fun fetchDeviceId(
        context: Context,
        customerId: String?,
        sharingPackages: List<String>,
        debug: Boolean?,
        timeoutMillis: Long?
    ): DeviceId?

    suspend fun sendSharingApps(
        context: Context,
        sharingPackages: List<String>?,
        debug: Boolean?,
        pageTitle: String?,
        callback: GarsatiaRequestCallback
    )

    /** Remembers that the current id and its sharing apps reached the server. */
    fun store(context: Context)

    /** Forgets what [store] remembered, so the next start sends the sharing apps again. */
    fun clear(context: Context)
}
