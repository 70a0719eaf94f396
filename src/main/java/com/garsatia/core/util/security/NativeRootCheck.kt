package com.garsatia.core.util.security

/**
 * The low-level root check: whether any of the given su paths is present on the device.
 */
interface NativeRootCheck {
    val isLoaded: Boolean
    fun setVerbose(verbose: Boolean)
    fun checkRoot(paths: Array<Any?>): Boolean
}
