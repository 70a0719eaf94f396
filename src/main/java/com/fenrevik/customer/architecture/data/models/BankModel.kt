/*
 * One bank's code and name, each an empty string if absent.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class BankModel(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
)
