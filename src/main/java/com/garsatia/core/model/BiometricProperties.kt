package com.garsatia.core.model

import android.os.Parcelable
import e40.k_2
import kotlinx.parcelize.Parcelize

@Parcelize
@k_2
data class BiometricProperties(
    val biometricEnabled: Boolean? = false,
    val biometricTypes: Array<String>? = arrayOf("unknown")
) : Parcelable
