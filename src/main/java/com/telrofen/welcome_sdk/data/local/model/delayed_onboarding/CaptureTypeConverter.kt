/*
 * Maps CaptureType to and from its enum ordinal, so stored integers depend on the enum's
 * declaration order.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

object CaptureTypeConverter {

    @JvmStatic
    fun toCaptureType(value: Int): CaptureType {
        return CaptureType.values()[value]
    }

    @JvmStatic
    fun toInt(captureType: CaptureType): Int {
        return captureType.ordinal
    }
}
