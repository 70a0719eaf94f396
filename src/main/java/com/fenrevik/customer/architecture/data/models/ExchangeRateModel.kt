/*
 * Exchange-rate item implementing Model, where Gson fills rate from the JSON key BSRate and keeps
 * it as text.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ExchangeRateModel(
    override val id: String = "",

    @SerializedName("BSRate") val rate: String = ""
) : Model
