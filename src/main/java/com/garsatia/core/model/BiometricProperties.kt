/*
 * Parcelable, serializable flags for biometric support; omitted values default to disabled and
 * ["unknown"].
 */
package com.garsatia.core.model

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@Serializable
data class BiometricProperties(
    val biometricEnabled: Boolean? = false,
    val biometricTypes: Array<String>? = arrayOf("unknown")
) : Parcelable
