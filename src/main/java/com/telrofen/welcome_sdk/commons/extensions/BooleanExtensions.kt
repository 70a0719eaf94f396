package com.telrofen.welcome_sdk.commons.extensions

/**
 * A null receiver makes both isTrue and isFalse return false.
 */
internal fun Boolean?.isTrue() = this == true

internal fun Boolean?.isFalse() = this == false
