/*
 * Wraps a nullable list of groups, empty by default, in a Parcelable value.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceModelResponse(
    val groups: List<Groups>? = ArrayList()
) : Parcelable
