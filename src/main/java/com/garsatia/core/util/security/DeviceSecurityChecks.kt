package com.garsatia.core.util.security

import android.content.Context

/**
 * Checks of the device's and the app's integrity that go into the fingerprint.
 */
interface DeviceSecurityChecks {
    fun detectHooking(): Boolean
    fun isProbablyEmulator(): Boolean
    fun isDebuggerConnected(): Boolean
    fun isSupported(): Boolean
    fun checkInstallSource(context: Context): Boolean?
    fun getInstallerName(context: Context): String?
    fun getDefaultInputMethod(context: Context): String?
    fun isDeviceSecure(context: Context): Boolean?
    fun isMultiUserSupported(): Boolean
    fun isCodeIntact(context: Context): Boolean
}
