package com.garsatia.core.util.security

/**
 * Root detection of the device.
 */
interface RootDetector {
    fun isDeviceRooted(checkNative: Boolean): Boolean

    /** The outcome of a check, as the integrity checks report it. */
    fun verify(passed: Boolean): Boolean = passed
}
