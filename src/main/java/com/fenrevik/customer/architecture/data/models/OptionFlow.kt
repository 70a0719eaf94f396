/*
 * Holds an option's label, action label and type as Gson-mapped strings, each empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class OptionFlow(
    val label: String = "",
    @SerializedName("action_label")
    val actionLabel: String = "",
    val type: String = "",
)
