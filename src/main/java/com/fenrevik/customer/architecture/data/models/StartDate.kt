/*
 * Carries a start moment as nullable date and time parts plus preformatted text, parcelable
 * between Android components.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartDate(
    val day: Int? = 0,
    val month: Int? = 0,
    val year: Int? = 0,
    val hour: Int? = 0,
    val minute: Int? = 0,
    val formatted: String? = ""
) : Parcelable
