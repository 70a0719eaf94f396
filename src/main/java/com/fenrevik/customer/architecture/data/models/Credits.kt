/*
 * Wraps a nullable credit balance as a Parcelable, generated by @Parcelize.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credits(
    val credits: Double? = 0.0,
): Parcelable
