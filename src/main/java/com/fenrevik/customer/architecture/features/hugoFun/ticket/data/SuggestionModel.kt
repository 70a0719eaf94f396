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
) : Model, Parcelable {
    companion object {
        /** The ticket screen's names: the icon (`type`) and text (`detail`) of a feature row. */
        operator fun invoke(type: Int = 0, detail: String = ""): SuggestionModel =
            SuggestionModel(iconId = type, description = detail)
    }
}
