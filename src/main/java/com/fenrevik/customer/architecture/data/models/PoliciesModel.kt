/*
 * Holds a policy entry with a link; Gson reads linkLabel from link_label, and every field defaults
 * to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PoliciesModel(
    override val id: String = "",
    val title: String = "",
    val message: String = "",
    @SerializedName("link_label")
    val linkLabel: String = "",
    val link: String = ""
) : Model
