/*
 * Groups four optional Title pieces that Gson reads from identically named JSON keys; any absent
 * one stays null.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class Text(

    @SerializedName("title") val title: Title? = null,
    @SerializedName("description") val description: Title? = null,
    @SerializedName("expireTime") val expireTime: Title? = null,
    @SerializedName("finalMessage") val finalMessage: Title? = null

)
