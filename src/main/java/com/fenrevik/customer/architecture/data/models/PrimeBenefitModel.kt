/*
 * Gson-mapped subscription benefit payload, where the @field:SerializedName annotations bind
 * snake_case JSON keys to camelCase properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every property has a default, but integrationFlow and optionFlow are nullable, so readers must
 * still handle null.
 */
data class PrimeBenefitModel(
    override val id: String = "",
    @field:SerializedName("subscription_name")
    val subscriptionName: String = "",
    val imgs: List<ImageDataModel> = arrayListOf(),
    @field:SerializedName("subscription_detail_values")
    val subscriptionValues: List<DetailValuesModel> = arrayListOf(),
    @field:SerializedName("current_integration_flow")
    val integrationFlow: String? = "",
    @field:SerializedName("option_flow")
    val optionFlow: OptionFlow? = OptionFlow()
) : Model
