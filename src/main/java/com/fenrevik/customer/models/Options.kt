/*
 * Gson-mapped option group: each property is filled from the JSON key named in its SerializedName
 * annotation, including the nested Items list.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("required")val required: Boolean,
    @SerializedName("multiple")val multiple: Boolean,
    @SerializedName("max")val max: Int,
    @SerializedName("option_name")val option_name: String,
    @SerializedName("option_id")val option_id: String,
    @SerializedName("items")val items: List<Items>
)
