/*
 * Gson-mapped entry with an id, a price kept as text, a name, an optional image, an enabled flag
 * and lc_id.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("objectId") val objectId: String,
    @SerializedName("price") val price: String,
    @SerializedName("name") val name: String,
    @SerializedName("imgOption") val imgOption: String?,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("lc_id") val lc_id: String
)
