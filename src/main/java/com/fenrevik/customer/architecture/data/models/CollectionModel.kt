/*
 * Holds a named, typed collection of experiences, and @Parcelize generates its Parcelable code so
 * it can travel in Android bundles.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionModel(
    val experiences: List<ExperienceModel> = arrayListOf(),
    val id: String = "",
    val type: String = "",
    val name: String = ""
) : Parcelable
