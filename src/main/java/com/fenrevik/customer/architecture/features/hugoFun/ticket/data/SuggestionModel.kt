package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class SuggestionModel(
    override val id: String = "",
    val iconId: Int = 0,
    val description: String = ""
) : Model, Parcelable
