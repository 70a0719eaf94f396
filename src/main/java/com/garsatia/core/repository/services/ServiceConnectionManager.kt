/*
 * Tracks remote device-ID interfaces by string key, each with its ServiceConnection and a bound
 * flag. A connection from getConnection adds an entry when its service connects and removes it on
 * disconnect. bind unbinds and drops an existing entry, and the lookups read the same map.
 */
package com.garsatia.core.repository.services

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.garsatia.core.DeviceIdInterface
import com.garsatia.core.util.RateLimitUtils.isTrue
import com.garsatia.core.util.logging.AppLogger

class ServiceConnectionManager : ServiceBinder {
	/**
	 * Entries are added under the connected component's package name, but disconnect, bind and the
	 * lookups use the componentName string callers pass, so the two must match for an entry to be
	 * found.
	 */
	private val connections = mutableMapOf<String, ConnectionEntry>()

	inner class ConnectionEntry(var connection: ServiceConnection?, var binder: DeviceIdInterface?, var bound: Boolean) {
		// True only when all three parts are present, so an entry whose binder was cleared counts
		// as unbound.
		fun isBound() = connection != null && binder != null && bound
	}

	override fun getServiceInfo(componentName: String): DeviceIdInterface? {
		val entry = getConnections(this)[componentName]
		return entry?.binder
	}

	override fun isBound(componentName: String): Boolean {
		val entry = getConnections(this)[componentName]
		return isTrue(entry?.isBound())
	}

	private fun getConnections(manager: ServiceConnectionManager) = manager.connections

	override fun getConnection(componentName: String): ServiceConnection {
		return object : ServiceConnection {
			override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
				// A null name stores nothing.
				name?.let {
					getConnections(this@ServiceConnectionManager)
						.put(it.packageName, ConnectionEntry(this, DeviceIdInterface.RemoteServiceStub.asInterface(binder), true))
					AppLogger.debug(TAG, "***Debug service connection bound to $componentName on ${Thread.currentThread().name} at ${System.currentTimeMillis()}")
				}
			}

			override fun onServiceDisconnected(name: ComponentName?) {
				name?.let {
					// Clears the entry before removing it, so anything still holding it sees it as
					// unbound.
					getConnections(this@ServiceConnectionManager)[componentName]?.apply {
						binder = null
						bound = false
						getConnections(this@ServiceConnectionManager).remove(componentName)
					}
					AppLogger.debug(TAG, "***Debug service connection unbinding for $componentName")
				}
			}
		}
	}
	override fun bind(componentName: String, context: Context) {
		getConnections(this)[componentName]?.let {
			// An absent entry, or one without a connection, is left as it is and nothing is
			// unbound.
			if (it.connection != null) {
				AppLogger.debug(TAG, "***Debug unbinding service connection for $componentName")
				context.unbindService(it.connection as ServiceConnection)
				it.apply {
					binder = null
					bound = false
				}.also { _ ->
					getConnections(this@ServiceConnectionManager).remove(componentName)
				}
			}
		}
	}

	/**
	 * Counts only the entries whose isBound holds, and an empty map gives 0.
	 */
	override fun getBindCount() = if (getConnections(this).isNullOrEmpty()) 0 else getConnections(this).filterValues { it.isBound() }.size

	companion object {
		private val TAG: String = ServiceConnectionManager::class.java.canonicalName ?: ServiceConnectionManager::class.java.simpleName
	}
}
