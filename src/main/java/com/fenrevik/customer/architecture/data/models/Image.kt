/*
 * Parcelable image entry whose title, subtitle and url default to empty strings and whose
 * experience defaults to a new ExperienceModel.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val title: String = "",
    val subtitle: String = "",
    val url: String = "",
    val experience: ExperienceModel = ExperienceModel()
) : Parcelable
