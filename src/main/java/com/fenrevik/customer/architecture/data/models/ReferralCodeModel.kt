/*
 * Wraps a nullable BasicResultModelResponse under the JSON key "result", with null as the default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class ReferralCodeModel(
    @SerializedName("result")
    val result: BasicResultModelResponse? = null,
)
