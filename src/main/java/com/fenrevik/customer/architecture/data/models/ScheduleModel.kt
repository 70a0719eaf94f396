/*
 * Gson fills id from the JSON key "_id", which satisfies Model's id; open and close default to
 * empty strings.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ScheduleModel(
    @SerializedName("_id")
    override val id: String = "",
    val close: String = "",
    val open: String = "",
) : Model
