/*
 * Reports whether Bluetooth is on, resolving the BluetoothManager once on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

internal class BlueToothInfo(
    private val application: Application,
) {

    private val bluetoothManagerLazy by lazy { ContextCompat.getSystemService(application, BluetoothManager::class.java) }

    fun getBluetoothManager(): BluetoothManager? = bluetoothManagerLazy

    /**
     * A missing manager or adapter counts as disabled.
     */
    fun isBluetoothEnabled(): Boolean = getBluetoothManager()?.adapter?.isEnabled ?: false
}
