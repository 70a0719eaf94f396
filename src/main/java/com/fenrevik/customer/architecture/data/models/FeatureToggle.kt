/*
 * Pairs a required id with optional toggle data that Gson reads from the JSON key data.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class FeatureToggle(override val id: String,
                         @SerializedName("data") val data: FeatureToggleData? = null): Model
