/*
 * Holds two location-settings status codes as compile-time integer constants.
 */
package com.fenrevik.customer.location

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 0X6
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}
