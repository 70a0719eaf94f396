package com.garsatia.core.util.permissions

import android.content.Context

/**
 * Each Permission carries its manifest name and the lowest SDK level it applies from. Defaults are
 * 21, except PackagesInstall at 26 and ReadBasicPhoneState at 33. As data classes, two instances
 * with equal name and level compare equal.
 */
interface PermissionChecker {
    /**
     * Interface representing a permission.
     */
    interface Permission {
        /**
         * Gets the String name of the permission.
         */
        val name: String

        /**
         * Gets the min sdk version supported by the permission.
         */
        val fromSdk: Int

        /**
         * Permission to access network state.
         */
        data class AccessNetworkState(
            override val name: String = "android.permission.ACCESS_NETWORK_STATE",
            override val fromSdk: Int = 21
        ) : Permission

        /**
         * Permission to access wifi state.
         */
        data class AccessWifiState(
            override val name: String = "android.permission.ACCESS_WIFI_STATE",
            override val fromSdk: Int = 21
        ) : Permission

        /**
         * Permission to access bluetooth.
         */
        data class Bluetooth(
            override val name: String = "android.permission.BLUETOOTH",
            override val fromSdk: Int = 21
        ) : Permission

        /**
         * Permission to access rough location.
         */
        data class CoarseLocation(
            override val name: String = "android.permission.ACCESS_COARSE_LOCATION",
            override val fromSdk: Int = 21
        ) : Permission

        /**
         * Permission to access precise location.
         */
        data class FineLocation(
            override val name: String = "android.permission.ACCESS_FINE_LOCATION",
            override val fromSdk: Int = 21
        ) : Permission

        /**
         * Permission to request package installs.
         */
        data class PackagesInstall(
            override val name: String = "android.permission.REQUEST_INSTALL_PACKAGES",
            override val fromSdk: Int = 26
        ) : Permission

        /**
         * Permission to read basic phone state.
         */
        data class ReadBasicPhoneState(
            override val name: String = "android.permission.READ_BASIC_PHONE_STATE",
            override val fromSdk: Int = 33
        ) : Permission

        /**
         * Permission to read phone state.
         */
        data class ReadPhoneState(
            override val name: String = "android.permission.READ_PHONE_STATE",
            override val fromSdk: Int = 21
        ) : Permission
    }

    /**
     * Typed overload. The String overload below takes the raw name, such as
     * android.permission.READ_PHONE_STATE.
     */
    fun hasPermission(context: Context, permission: Permission): Boolean

    /**
     * Accepts any permission name, including ones with no Permission type above.
     */
    fun hasPermission(context: Context, permission: String): Boolean
}
