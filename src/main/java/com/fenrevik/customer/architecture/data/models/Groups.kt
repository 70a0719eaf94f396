/*
 * A Parcelable group of experiences with id, type and name; the list defaults to empty, not null.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Groups (
    val experiences: List<ExperienceModel>? = arrayListOf(),
    val id: String? = "",
    val type: String? = "",
    val name: String? = ""

    ) : Parcelable
