/*
 * Describes a planner by id, name and avatar; Parcelize generates its Parcelable code.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannerModel(
    override val id: String = "",
    val name: String = "",
    val avatar: String = ""
) : Model, Parcelable
