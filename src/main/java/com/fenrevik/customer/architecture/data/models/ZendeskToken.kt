/*
 * Holds a model whose token payload Gson reads from the JSON "data" key.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ZendeskToken(
    override val id : String = "",
    @SerializedName("data")
    val data: ZendeskTokenData? = null
) : Model
