/*
 * Serves the latest stored device identifier to bound clients and stores updates to it. onCreate
 * injects the database, and a lazily built DAO reads from it. Reads map the latest row into a
 * response for a listener. Updates insert a new row that keeps the latest row's other identifiers.
 * Failures are logged, and on reads the listener also gets onFailure.
 */
package com.garsatia.core.repository.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.garsatia.core.DeviceIdInterface
import com.garsatia.core.DeviceIdRequestListener
import com.garsatia.core.DeviceIdResponse
import com.garsatia.core.DeviceIdUpdate
import com.garsatia.core.di.components.ContextComponent
import com.garsatia.core.repository.db.AppDatabase
import com.garsatia.core.repository.db.entities.DeviceIds
import com.garsatia.core.util.RateLimitUtils.orZero
import com.garsatia.core.util.logging.AppLogger
import javax.inject.Inject

class DeviceIdService : Service() {

	@Inject lateinit var deviceIdsDb: AppDatabase

	private fun injectDependencies() {
		val component = ContextComponent.create(this@DeviceIdService)
		component.inject(this@DeviceIdService)
	}

	/**
	 * Built on the first registerListener call and reused after that, so deviceIdsDb must already
	 * be injected by then.
	 */
	private val deviceIdDaoLazy by lazy { getDeviceIdDaoFrom(this) }
	private val packageNameLazy by lazy { getPackageNameFrom(this) }

	private fun resolveDeviceIdDao() = deviceIdDaoLazy
	private fun getDeviceIdDao(service: DeviceIdService) = resolveDeviceIdDao()
	private fun getDeviceIdDaoFrom(service: DeviceIdService) = service.deviceIdsDb.deviceIdDao()
	private fun getLazyPackageName() = packageNameLazy

	private fun getLazyPackageName(service: DeviceIdService) = service.getLazyPackageName()
	private fun getPackageNameFrom(service: DeviceIdService) = service.baseContext.packageName

	inner class DeviceIdBinder : DeviceIdInterface.RemoteServiceStub() {
		override fun registerListener(listener: DeviceIdRequestListener?) {
			try {
				AppLogger.debug(TAG, "***Debug deviceIds db = $deviceIdsDb")

				//Retrieve the latest db saved device id
				val latestDeviceId = getDeviceIdDao(this@DeviceIdService).getLatest()

				//Map entity to Device ID for response
				val res = DeviceIdResponse().apply {
					deviceId = latestDeviceId?.deviceId
					deviceIdProvider = latestDeviceId?.deviceIdProvider
					createdAt = orZero(latestDeviceId?.createdAt)
				}

				AppLogger.debug(TAG, "***Debug deviceId from: ${res.deviceIdProvider} at ${res.createdAt} with value ${res.deviceId}")

				//If we have a listener callback it
				listener?.onResponse(res)
			} catch (e: Exception) {
				AppLogger.debug(TAG, "***Debug DeviceIdService requestDeviceId error: ${e.message}")
				// Any exception from the read or the mapping is reported with code 401, its
				// message and this app's package name.
				listener?.onFailure(401, e.message, getLazyPackageName(this@DeviceIdService))
			}
		}

		override fun updateDeviceId(update: DeviceIdUpdate?) {
			try {
				//Retrieve the latest db sourced device id
				val latestDeviceId = deviceIdsDb.deviceIdDao().getLatest()

				//Store if valid and not empty
				if (isValidUpdate(update)) {
					// Writes a new row rather than changing the latest one: deviceId, provider and
					// timestamp come from the update, and the other identifiers are carried over,
					// staying null if no row exists yet.
					val newDeviceId = DeviceIds(
						deviceId = update?.deviceId,
						//Re-map other remaining attributes
						imei = latestDeviceId?.imei,
						imsi = latestDeviceId?.imsi,
						bluetoothMAC = latestDeviceId?.bluetoothMAC,
						wiFiMAC = latestDeviceId?.wiFiMAC,
						androidId = latestDeviceId?.androidId,
						mediaDrmId = latestDeviceId?.mediaDrmId,

						deviceIdProvider = update?.deviceIdProvider,
						createdAt = orZero(update?.createdAt)
					)

					AppLogger.debug(TAG, "***Debug DeviceIdService updateDeviceId: ${update?.deviceId} from ${update?.deviceIdProvider} at ${orZero(update?.createdAt)}")

					//Insert new entry
					deviceIdsDb.deviceIdDao().insert(newDeviceId)
				}
			} catch (e: Exception) {
				// Errors are only logged, so the caller gets no signal that the update failed.
				AppLogger.debug(TAG, "***Debug DeviceIdService updateDeviceId error: ${e.message}")
			}
		}

		/**
		 * Rejects an update that is null, has a null or blank deviceId or provider, or whose
		 * createdAt orZero turns into 0L; for example deviceId "abc" with provider " " fails the
		 * second check, so nothing is stored.
		 */
		private fun isValidUpdate(update: DeviceIdUpdate?) = when {
			update?.deviceId.isNullOrBlank() -> false
			update?.deviceIdProvider.isNullOrBlank() -> false
			orZero(update?.createdAt) == 0L -> false
			else -> true
		}
	}

	/**
	 * Each bind with the matching action gets a new binder, while any other or missing action
	 * returns null and the client gets no interface.
	 */
	override fun onBind(intent: Intent?): IBinder? =
		when (intent?.action) {
			"com.garsatia.core.SERVICE_DEVICE_ACTION" -> DeviceIdBinder()
			else -> null
		}

	override fun onCreate() {
		super.onCreate()

		// Must run before any binder call, because deviceIdsDb is lateinit and the lazy DAO reads
		// it.
		injectDependencies()
	}

	companion object {
		private val TAG: String = DeviceIdService::class.java.canonicalName ?: DeviceIdService::class.java.simpleName
	}
}
