/*
 * Parcelable bank entry pairing a code with a display name, both nullable.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePayBank (
    val code : String? = "",
    val name : String? = ""
): Parcelable
