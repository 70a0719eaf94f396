/*
 * Parcelable feature record whose id satisfies Model; every field defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelizing group works only because FeatureGroupModel is itself Parcelable.
 */
@Parcelize
data class FeatureModel(
    override val id: String = "",
    val type: String = "",
    val name: String = "",
    val group: List<FeatureGroupModel> = emptyList()
) : Model, Parcelable
